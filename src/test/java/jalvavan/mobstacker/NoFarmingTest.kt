package jalvavan.mobstacker

import cpw.mods.fml.common.registry.GameRegistry
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.minecraft.item.crafting.CraftingManager
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.research.ResearchCategories

class NoFarmingTest {
	@Test
	fun withoutFarmingItWarnsAndRegistersNothing() {
		val err = ByteArrayOutputStream()
		System.setErr(PrintStream(err))
		Host.boot(Host.mods - "mobstacker.farming")
		assertTrue(err.toString().contains("Main Farming module not found"))
		assertTrue(GameRegistry.blocks.isEmpty() && GameRegistry.tileEntities.isEmpty())
		assertTrue(CraftingManager.getInstance().recipes.isEmpty() && ResearchCategories.research.isEmpty())
	}
}
