/*
 * Registers the stack lamp's tile entity, recipe, research entry and client renderer, and is
 * called from the main mod's postInit. The block is built when this object is first referenced in
 * preInit, while the rest waits for postInit. The hardCraft config setting chooses an infusion
 * recipe with aspect triggers or free two-way arcane conversion as a secondary research.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.ASJUtilities
import cpw.mods.fml.client.registry.ClientRegistry
import cpw.mods.fml.common.registry.GameRegistry
import net.minecraft.item.ItemStack
import thaumcraft.api.ThaumcraftApi
import thaumcraft.api.aspects.Aspect
import thaumcraft.api.aspects.AspectList
import thaumcraft.api.crafting.IArcaneRecipe
import thaumcraft.api.research.ResearchItem
import thaumcraft.api.research.ResearchPage
import thaumcraft.common.config.ConfigBlocks
import thaumcraft.common.config.ConfigItems
import thaumcraft.common.config.ConfigResearch

internal object MIThaumcraftIntegrationHandler {

	val stackLamp = MIBlockStackLamp()

	fun postInit() {
		GameRegistry.registerTileEntity(MITileStackLamp::class.java, "StackLamp")

		var recipe: Any? = null
		val page: ResearchPage

		if (MIMobStackerIntegrationConfigHandler.hardCraft) {
			recipe = ThaumcraftApi.addInfusionCraftingRecipe("LAMPFERTILITYSTACK",
					ItemStack(stackLamp),
					1,
					AspectList().add(Aspect.HARVEST, 16).add(Aspect.MECHANISM, 8),
					ItemStack(ConfigBlocks.blockMetalDevice, 1, 13),
					arrayOf(ItemStack(ConfigItems.itemResource, 1, 2), ItemStack(ConfigItems.itemResource, 1, 6), ItemStack(ConfigItems.itemResource, 1, 6)))
			page = ResearchPage(recipe)
		} else {
			// Both arcane recipes have empty aspect lists, so the lamp and the metal device with
			// damage 13 convert freely each way; only the second recipe appears on the research
			// page.
			ThaumcraftApi.addShapelessArcaneCraftingRecipe("LAMPFERTILITYSTACK", ItemStack(ConfigBlocks.blockMetalDevice, 1, 13), AspectList(), ItemStack(stackLamp))
			recipe = ThaumcraftApi.addShapelessArcaneCraftingRecipe("LAMPFERTILITYSTACK", ItemStack(stackLamp), AspectList(), ItemStack(ConfigBlocks.blockMetalDevice, 1, 13))
			page = ResearchPage(recipe as IArcaneRecipe)
		}

		// The chosen recipe is also stored in Thaumcraft's recipe map under its own key.
		ConfigResearch.recipes.put("LampFertilityStack", recipe)

		ResearchItem("LAMPFERTILITYSTACK",
				"ARTIFICE",
				AspectList().add(Aspect.HARVEST, 2).add(Aspect.MECHANISM, 1),
				-2,
				0,
				1,
				ItemStack(stackLamp))
				.setPages(ResearchPage("tc.research_page.LAMPFERTILITYSTACK.1"), page)
				.setConcealed()
				.apply {
					if (MIMobStackerIntegrationConfigHandler.hardCraft)
						setAspectTriggers(Aspect.HARVEST, Aspect.MECHANISM, Aspect.LIFE)
					else
						setSecondary()
				}
				.setParents("LAMPFERTILITY")
				.registerResearchItem()

		// The special renderer is bound only on the client side.
		if (ASJUtilities.isClient) ClientRegistry.bindTileEntitySpecialRenderer(MITileStackLamp::class.java, MITileStackLampRenderer)
	}
}
