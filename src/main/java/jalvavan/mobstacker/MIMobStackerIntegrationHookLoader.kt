/*
 * A coremod loader that registers hook container classes for three integrations by their fully
 * qualified names. The names are plain strings, so renaming or moving a handler class needs a
 * matching change here.
 */
package jalvavan.mobstacker

import cpw.mods.fml.relauncher.FMLRelaunchLog
import cpw.mods.fml.relauncher.IFMLLoadingPlugin

import gloomyfolken.hooklib.minecraft.HookLoader

/**
 * Declares that this loading plugin targets Minecraft 1.7.10.
 */
@IFMLLoadingPlugin.MCVersion("1.7.10")
class MIMobStackerIntegrationHookLoader : HookLoader() {

    override fun registerHooks() {

        FMLRelaunchLog.info("[MobStacker.integration] Loaded coremod. Registering hooks...")

        registerHookContainer("jalvavan.mobstacker.MIMobStackerBotaniaIntegrationHookHandler")

        registerHookContainer("jalvavan.mobstacker.MIMobStackerMineFactoryReloadedIntegrationHookHandler")

        registerHookContainer("jalvavan.mobstacker.MIMobStackerThaumcraftIntegrationHookHandler")
    }
}
