// Stand-in for FML's client registry.
package cpw.mods.fml.client.registry

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer
import net.minecraft.tileentity.TileEntity

object ClientRegistry {
	val renderers = LinkedHashMap<Class<out TileEntity>, TileEntitySpecialRenderer>()
	/**
	 * Only records the pair; FML also registers it with the render dispatcher.
	 */
	fun bindTileEntitySpecialRenderer(type: Class<out TileEntity>, renderer: TileEntitySpecialRenderer) { renderers[type] = renderer }
}
