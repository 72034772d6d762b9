// Stand-in for Minecraft 1.7.10's tile entity renderer.
package net.minecraft.client.renderer.tileentity

import net.minecraft.tileentity.TileEntity

abstract class TileEntitySpecialRenderer {
	abstract fun func_147500_a(tile: TileEntity, x: Double, y: Double, z: Double, partialTicks: Float)
}
