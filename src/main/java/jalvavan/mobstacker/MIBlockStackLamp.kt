/*
 * A Thaumcraft-tab lamp block backed by an MITileStackLamp tile entity. The tile's charge count
 * picks both the icon set and the light level: a tile with zero charges looks "off" and gives less
 * light. Any position whose tile is not an MITileStackLamp, including rendering with no world,
 * falls back to the lit state.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.extendables.block.BlockModContainer

import net.minecraft.block.material.Material
import net.minecraft.client.renderer.texture.IIconRegister
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.Item
import net.minecraft.util.IIcon
import net.minecraft.world.IBlockAccess
import net.minecraft.world.World

import thaumcraft.common.Thaumcraft

class MIBlockStackLamp : BlockModContainer(Material.iron) {

    init {
        setBlockBounds(0.25f, 0.125f, 0.25f, 0.75f, 0.875f, 0.75f)
        setBlockName("StackLamp")
        setCreativeTab(Thaumcraft.tabTC)
        setHardness(3f)
        setResistance(17f)
        setStepSound(soundTypeMetal)
    }

    override fun renderAsNormalBlock() = false
    override fun isOpaqueCube() = false

    override fun registerBlockIcons(reg: IIconRegister) {
        // Index layout: even slots are side icons and odd slots are top icons, so adding 2 moves
        // to the "off" pair.
        icons = arrayOf(
                reg.registerIcon("thaumcraft:lamp_stack_side"),     // 0
                reg.registerIcon("thaumcraft:lamp_stack_top"),      // 1
                reg.registerIcon("thaumcraft:lamp_stack_side_off"), // 2
                reg.registerIcon("thaumcraft:lamp_stack_top_off"))  // 3
    }

    lateinit var icons: Array<IIcon>

    override fun getIcon(side: Int, meta: Int): IIcon {
        // With no world the tile lookup gives null, so item and inventory rendering always shows
        // the lit icons.
        return getIcon(null, 0, -1, 0, side)
    }

    override fun getIcon(world: IBlockAccess?, x: Int, y: Int, z: Int, side: Int): IIcon {
        val tile = world?.getTileEntity(x, y, z)
        val off = if (tile is MITileStackLamp) {
            tile.charges == 0
        } else false

        // lamps without charges use the "off" icons
        val i = if (off) 2 else 0

        // Sides 0 and 1 take the top icon at i + 1. For example, an off lamp seen from side 3 uses
        // icons[2].
        return if (side < 2) icons[i + 1] else icons[i]
    }

    override fun getLightValue(world: IBlockAccess, x: Int, y: Int, z: Int): Int {
        val tile = world.getTileEntity(x, y, z)

        // Light drops to 8 only for an MITileStackLamp with zero charges; otherwise it is 15.
        val off = if (tile is MITileStackLamp) {
            tile.charges == 0
        } else false

        return if (!off) 15 else 8

    }

    /**
     * Each placed lamp gets its own fresh tile, and that tile holds the charges read above.
     */
    override fun createNewTileEntity(world: World?, meta: Int) = MITileStackLamp()
    /**
     * Adds no entries, so the block lists nothing in its creative tab by itself.
     */
    override fun getSubBlocks(item: Item?, tab: CreativeTabs?, list: MutableList<Any?>?) {}
}
