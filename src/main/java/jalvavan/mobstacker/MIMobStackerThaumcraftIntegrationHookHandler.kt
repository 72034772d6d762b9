/*
 * Hooks Thaumcraft's metal-device sub-block listing to insert the stack lamp item five positions
 * before the end of the list, not after its last entry.
 */
package jalvavan.mobstacker

import gloomyfolken.hooklib.asm.Hook
import kotlin.jvm.JvmStatic
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import thaumcraft.common.blocks.BlockMetalDevice

object MIMobStackerThaumcraftIntegrationHookHandler {

	@Hook(injectOnExit = true)
	@JvmStatic
	fun getSubBlocks(block: BlockMetalDevice, item: Item?, tab: CreativeTabs?, list: MutableList<ItemStack>) {
		// placed ahead of the last five entries
		list.add(list.size - 5, ItemStack(MIThaumcraftIntegrationHandler.stackLamp))
	}
}
