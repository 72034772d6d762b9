// Stand-in for Minecraft's tile renderer.
package net.minecraft.client.renderer.tileentity

import net.minecraft.tileentity.TileEntity

/**
 * Minecraft's class also offers texture binding, which is absent here.
 */
abstract class TileEntitySpecialRenderer {
	abstract fun func_147500_a(tile: TileEntity, x: Double, y: Double, z: Double, partialTicks: Float)
}
