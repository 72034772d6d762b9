// Stand-in for FML's game registry.
package cpw.mods.fml.common.registry

import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.tileentity.TileEntity

/**
 * Names are stored as given, while FML prefixes the active mod id.
 */
object GameRegistry {
	val blocks = LinkedHashMap<String, Block>()
	val items = LinkedHashMap<String, Item>()
	val tileEntities = LinkedHashMap<String, Class<out TileEntity>>()

	fun registerBlock(block: Block, name: String) = block.also {
		blocks[name] = it
		items[name] = it.item
	}

	fun registerTileEntity(type: Class<out TileEntity>, id: String) { tileEntities[id] = type }
}
