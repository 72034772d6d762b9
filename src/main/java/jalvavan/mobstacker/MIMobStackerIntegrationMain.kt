/*
 * Acts as the Forge mod entry point. In pre-init it loads the config and records which optional
 * mods are present, then starts the Botania and Thaumcraft integrations only when the farming
 * module is loaded. In post-init it finishes the Thaumcraft setup under the same checks. The three
 * flags carry the pre-init results over to post-init.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.ASJUtilities
import cpw.mods.fml.common.Loader
import cpw.mods.fml.common.Mod
import cpw.mods.fml.common.event.FMLPostInitializationEvent
import cpw.mods.fml.common.event.FMLPreInitializationEvent

@Mod(modid = MIMobStackerIntegrationMain.MODID,
		name = "Mob Stacker: Integration",
		version = "1",
		dependencies = "required-after:mobstacker;after:mobstacker.farming;after:Botania;after:MineFactoryReloaded;after:Thaumcraft",
		modLanguageAdapter = "jalvavan.patcher.KotlinAdapter")
object MIMobStackerIntegrationMain {

	const val MODID = "mobstacker.integration"

	/**
	 * These flags are set in preInit and read in postInit; botania and thaumcraft stay false when
	 * farming is absent, because preInit returns before checking them.
	 */
	var farming = false
	var botania = false
	var thaumcraft = false

	@Mod.EventHandler
	fun preInit(e: FMLPreInitializationEvent) {
		MIMobStackerIntegrationConfigHandler.loadConfig(e.suggestedConfigurationFile)

		farming = Loader.isModLoaded("mobstacker.farming")

		if (!farming) {
			ASJUtilities.warn("Main Farming module not found. Skipping Thaumcraft and Botania Farming modules")
			return
		}

		botania = Loader.isModLoaded("Botania")
		thaumcraft = Loader.isModLoaded("Thaumcraft")

		// referencing the objects runs their initializers
		if (botania)
			MIBotaniaIntegrationHandler
		if (thaumcraft)
			MIThaumcraftIntegrationHandler
	}

	@Mod.EventHandler
	fun postInit(e: FMLPostInitializationEvent) {
		// If farming is false, thaumcraft was never set, so this check alone would also skip the
		// call.
		if (!farming) return
		if (thaumcraft) MIThaumcraftIntegrationHandler.postInit()
	}
}
