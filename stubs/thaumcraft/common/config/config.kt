// Stand-in for Thaumcraft's config lists.
package thaumcraft.common.config

import net.minecraft.item.Item
import thaumcraft.common.blocks.BlockMetalDevice

object ConfigBlocks {
	val blockMetalDevice = BlockMetalDevice()
}

object ConfigItems {
	val itemResource = Item("itemResource")
}

object ConfigResearch {
	val recipes = HashMap<String, Any?>()
}
