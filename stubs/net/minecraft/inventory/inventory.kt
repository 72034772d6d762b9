// Stand-in for Minecraft's inventories.
package net.minecraft.inventory

import net.minecraft.item.ItemStack

interface IInventory {
	fun func_70302_i_(): Int
	fun func_70301_a(slot: Int): ItemStack?
	fun func_70299_a(slot: Int, stack: ItemStack?)
}

class InventoryCrafting(val width: Int, val height: Int) : IInventory {
	private val stacks = arrayOfNulls<ItemStack>(width * height)
	override fun func_70302_i_() = stacks.size
	/**
	 * A slot that is out of range throws here, while Minecraft returns null for it.
	 */
	override fun func_70301_a(slot: Int) = stacks[slot]
	override fun func_70299_a(slot: Int, stack: ItemStack?) { stacks[slot] = stack }
}
