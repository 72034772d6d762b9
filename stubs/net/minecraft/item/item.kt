// Stand-in for Minecraft's items.
package net.minecraft.item

import net.minecraft.block.Block

open class Item(private val name: String? = null) {
	var block: Block? = null
	override fun toString() = name ?: block!!.unlocalizedName
}

class ItemStack(val item: Item, var stackSize: Int = 1, var itemDamage: Int = 0) {
	constructor(block: Block, size: Int = 1, meta: Int = 0) : this(block.item, size, meta)

	var field_77994_a by this::stackSize
	fun func_77973_b() = item
	/**
	 * Minecraft's copy also copies the NBT tag, which this stub lacks.
	 */
	fun copy() = ItemStack(item, stackSize, itemDamage)
	fun isItemEqual(o: ItemStack?) = o != null && item == o.item && itemDamage == o.itemDamage
	override fun toString() = "${stackSize}x$item@$itemDamage"
}
