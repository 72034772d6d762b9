// Stand-in for Minecraft's item and block lists.
package net.minecraft.init

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.Item

object Items {
	val bucket = Item("bucket")
	val milk_bucket = Item("milk_bucket")
	val shears = Item("shears")
	val wheat = Item("wheat")
	val field_151100_aR = Item("dye")
}

object Blocks {
	/**
	 * The material is wood here, while Minecraft's wool is cloth and its mushroom is plants.
	 */
	val wool = Block(Material.wood).setBlockName("cloth")
	val red_mushroom = Block(Material.wood).setBlockName("mushroom")
}
