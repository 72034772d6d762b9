// Stand-in for Forge's shearable.
package net.minecraftforge.common

import net.minecraft.item.ItemStack
import net.minecraft.world.IBlockAccess

interface IShearable {
	fun isShearable(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int): Boolean
	fun onSheared(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int, fortune: Int): ArrayList<ItemStack>
}
