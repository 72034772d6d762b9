// Stand-in for the shared library's block and tile bases.
package jalvavan.asjlib.extendables.block

import cpw.mods.fml.common.registry.GameRegistry
import net.minecraft.block.*
import net.minecraft.block.material.Material
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.NetworkManager
import net.minecraft.network.play.server.S35PacketUpdateTileEntity
import net.minecraft.tileentity.TileEntity

open class BlockMod(material: Material) : Block(material) {
	override fun setBlockName(name: String) = super.setBlockName(name).also { GameRegistry.registerBlock(it, name) }
}

abstract class BlockModContainer(material: Material) : BlockContainer(material) {
	override fun setBlockName(name: String) = super.setBlockName(name).also { GameRegistry.registerBlock(it, name) }
}

abstract class ASJTile : TileEntity() {
	abstract fun writeCustomNBT(nbt: NBTTagCompound)
	abstract fun readCustomNBT(nbt: NBTTagCompound)

	/**
	 * The super call is skipped, so Minecraft's id and coordinates are not written.
	 */
	override fun writeToNBT(nbt: NBTTagCompound) = writeCustomNBT(nbt)
	override fun readFromNBT(nbt: NBTTagCompound) = readCustomNBT(nbt)
	override fun getDescriptionPacket() = S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, NBTTagCompound().also(::writeCustomNBT))
	override fun onDataPacket(net: NetworkManager?, packet: S35PacketUpdateTileEntity) = readCustomNBT(packet.func_148857_g())
}
