// Stand-in for Minecraft's blocks.
package net.minecraft.block

import net.minecraft.block.material.Material
import net.minecraft.client.renderer.texture.IIconRegister
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.*
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.IIcon
import net.minecraft.world.*

open class Block(material: Material) {
	var unlocalizedName = "tile.null"
	var blockIcon: IIcon? = null
	val item: Item by lazy { Item().also { it.block = this } }

	open fun setBlockName(name: String) = apply { unlocalizedName = "tile.$name" }

	// Ignores the bounds, which Minecraft stores for collision and rendering.
	fun setBlockBounds(vararg bounds: Float) {}
	fun setCreativeTab(tab: CreativeTabs) = this
	fun setHardness(hardness: Float) = this
	fun setResistance(resistance: Float) = this
	fun setStepSound(sound: String) = this

	open fun isOpaqueCube() = true
	open fun renderAsNormalBlock() = true
	open fun registerBlockIcons(reg: IIconRegister) { blockIcon = reg.registerIcon(unlocalizedName.removePrefix("tile.")) }
	open fun getIcon(side: Int, meta: Int): IIcon = blockIcon!!
	open fun getIcon(world: IBlockAccess?, x: Int, y: Int, z: Int, side: Int) = getIcon(side, 0)
	// Always 0 here; Minecraft returns the block's light value.
	open fun getLightValue(world: IBlockAccess, x: Int, y: Int, z: Int) = 0
	open fun getSubBlocks(item: Item?, tab: CreativeTabs?, list: MutableList<Any?>?) { list!!.add(ItemStack(item!!)) }

	companion object {
		val soundTypeWood = "wood"
		val soundTypeMetal = "metal"
	}
}

abstract class BlockContainer(material: Material) : Block(material) {
	abstract fun createNewTileEntity(world: World?, meta: Int): TileEntity?
}
