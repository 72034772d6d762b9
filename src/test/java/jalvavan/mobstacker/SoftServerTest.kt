package jalvavan.mobstacker

import cpw.mods.fml.client.registry.ClientRegistry
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.item.crafting.ShapelessRecipes
import net.minecraft.launchwrapper.Launch
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.ThaumcraftApi
import thaumcraft.api.research.ResearchCategories
import thaumcraft.common.config.ConfigResearch
import vazkii.botania.common.block.ModBlocks

/** A server with a config file that turns hardCraft off and sets coef to 2. */
class SoftServerTest {
	companion object {
		init {
			Host.config.parentFile.mkdirs()
			Host.config.writeText("botania.coef=2\ngeneral.hardCraft=false\n")
			Host.boot(client = false)
		}
	}

	@Test
	fun configIsReadAndServerBindsNoRenderer() {
		assertEquals(0.5, MIMobStackerIntegrationConfigHandler.coef, 0.0)
		assertFalse(MIMobStackerIntegrationConfigHandler.hardCraft)
		assertTrue(ClientRegistry.renderers.isEmpty() && Launch.icons.isEmpty())
	}

	@Test
	fun softRecipesTurnBlocksIntoEachOther() {
		val (back, forth) = CraftingManager.getInstance().recipes.map { it as ShapelessRecipes }
		assertSame(MIBotaniaIntegrationHandler.stackDrum.item, back.recipeItems.single().item)
		assertSame(ModBlocks.forestDrum.item, forth.recipeItems.single().item)
		assertSame(forth, MIBotaniaIntegrationHandler.recipeStackDrum)

		val research = ResearchCategories.research["LAMPFERTILITYSTACK"]!!
		assertEquals(2, ThaumcraftApi.craftingRecipes.size)
		assertSame(ThaumcraftApi.craftingRecipes[1], research.pages[1].recipe)
		assertSame(ThaumcraftApi.craftingRecipes[1], ConfigResearch.recipes["LampFertilityStack"])
		assertTrue(research.isSecondary && research.aspectTriggers.isEmpty())
	}
}
