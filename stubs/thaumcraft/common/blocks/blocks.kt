// Stand-in for Thaumcraft's metal devices.
package thaumcraft.common.blocks

import gloomyfolken.hooklib.minecraft.HookLoader
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.*

class BlockMetalDevice : Block(Material.iron) {
	init {
		setBlockName("blockMetalDevice")
	}

	override fun getSubBlocks(item: Item?, tab: CreativeTabs?, list: MutableList<Any?>?) {
		for (meta in 0..14) list!!.add(ItemStack(item!!, 1, meta))
		// Thaumcraft's method has no HookLoader call, which runs here after filling.
		HookLoader.exit(this, "getSubBlocks", Unit, item, tab, list)
	}
}
