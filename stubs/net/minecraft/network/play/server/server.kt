// Stand-in for Minecraft's tile update packet.
package net.minecraft.network.play.server

import net.minecraft.nbt.NBTTagCompound

/**
 * The coordinates and type are ignored, while Minecraft's packet keeps them.
 */
class S35PacketUpdateTileEntity(x: Int, y: Int, z: Int, type: Int, private val tag: NBTTagCompound) {
	fun func_148857_g() = tag
}
