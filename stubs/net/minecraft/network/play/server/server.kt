// Stand-in for Minecraft 1.7.10's tile entity update packet.
package net.minecraft.network.play.server

import net.minecraft.nbt.NBTTagCompound

class S35PacketUpdateTileEntity(val x: Int, val y: Int, val z: Int, val type: Int, private val tag: NBTTagCompound) {
	fun func_148857_g() = tag
}
