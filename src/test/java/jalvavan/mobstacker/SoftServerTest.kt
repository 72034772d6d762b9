/*
 * Boots a server twice in one companion, first without the farming module to capture its warning
 * and the block names registered, then with every mod, both after writing a config. The tests
 * check that warning and empty list, the read coef, and the soft recipes and research.
 */
package jalvavan.mobstacker

import cpw.mods.fml.client.registry.ClientRegistry
import cpw.mods.fml.common.registry.GameRegistry
import java.io.*
import net.minecraft.item.crafting.CraftingManager
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.ThaumcraftApi
import thaumcraft.api.research.ResearchCategories
import thaumcraft.common.config.ConfigResearch

/** A server with coef 2 and hardCraft off, booted first without farming. */
class SoftServerTest {
	companion object {
		/**
		 * Companion members initialize in order, so this redirect is in place before the first
		 * boot prints its warning.
		 */
		val err = ByteArrayOutputStream().also { System.setErr(PrintStream(it)) }
		val withoutFarming = run {
			Host.config.parentFile.mkdirs()
			Host.config.writeText("botania.coef=2\ngeneral.hardCraft=false\n")
			Host.boot(Host.mods - "mobstacker.farming", client = false)
			// Copied at once, before the second boot adds blocks to the same registry.
			GameRegistry.blocks.keys.toList()
		}

		init { Host.boot(client = false) }
	}

	@Test
	fun withoutFarmingItWarnsAndRegistersNothing() = assertTrue(err.toString().contains("Main Farming module not found") && withoutFarming.isEmpty())

	@Test
	fun configIsReadAndSoftRecipesTurnTheBlocksIntoTheirOriginals() {
		// coef 2 in the file reads back as 0.5.
		assertEquals(0.5, MIMobStackerIntegrationConfigHandler.coef, 0.0)
		assertFalse(MIMobStackerIntegrationConfigHandler.hardCraft || ClientRegistry.renderers.isNotEmpty())
		val recipes = CraftingManager.getInstance().recipes
		// Exactly two shapeless recipes: drum to forestDrum of damage 1 and back.
		assertEquals("[shapeless [1xtile.StackDrum@0] -> 1xtile.forestDrum@1, shapeless [1xtile.forestDrum@1] -> 1xtile.StackDrum@0]", recipes.toString())
		assertSame(recipes[1], MIBotaniaIntegrationHandler.recipeStackDrum)
		val research = ResearchCategories.research["LAMPFERTILITYSTACK"]!!
		val shown = ThaumcraftApi.craftingRecipes[1]
		assertEquals(listOf(2, shown, shown, true, 0), listOf(ThaumcraftApi.craftingRecipes.size, research.pages[1].content, ConfigResearch.recipes["LampFertilityStack"], research.isSecondary, research.aspectTriggers.size))
	}
}
