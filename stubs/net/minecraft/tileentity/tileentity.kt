// Stand-in for Minecraft's tile entity.
package net.minecraft.tileentity

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.NetworkManager
import net.minecraft.network.play.server.S35PacketUpdateTileEntity
import net.minecraft.world.World

open class TileEntity {
	lateinit var field_145850_b: World
	var field_145851_c = 0
	var field_145848_d = 0
	var field_145849_e = 0

	fun func_145831_w() = field_145850_b
	open fun func_145845_h() {}
	open fun func_70296_d() {}
	/**
	 * This is empty here, while Minecraft's version writes the id and coordinates, and its
	 * readFromNBT reads them back.
	 */
	open fun writeToNBT(nbt: NBTTagCompound) {}
	open fun readFromNBT(nbt: NBTTagCompound) {}
	open fun getDescriptionPacket(): S35PacketUpdateTileEntity? = null
	open fun onDataPacket(net: NetworkManager?, packet: S35PacketUpdateTileEntity) {}
}
