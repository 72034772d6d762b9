// Stand-in for Botania's forest drum.
package vazkii.botania.common.block.mana

import gloomyfolken.hooklib.minecraft.HookLoader
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.*

class BlockForestDrum : Block(Material.wood) {
	init {
		setBlockName("forestDrum")
	}

	override fun getSubBlocks(item: Item?, tab: CreativeTabs?, list: MutableList<Any?>?) {
		for (meta in 0..2) list!!.add(ItemStack(item!!, 1, meta))
		// Botania's method makes no HookLoader call.
		HookLoader.exit(this, "getSubBlocks", Unit, item, tab, list)
	}
}
