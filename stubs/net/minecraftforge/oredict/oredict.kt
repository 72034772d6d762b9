// Stand-in for Forge's ore dictionary and shaped ore recipe.
package net.minecraftforge.oredict

import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipe
import net.minecraft.world.World

object OreDictionary {
	private val ores = HashMap<String, MutableList<ItemStack>>()
	fun getOres(name: String) = ores.getOrPut(name) { mutableListOf() }
}

/** Rows of a pattern, then pairs of a key and its ingredient: an ItemStack or an ore name. */
class ShapedOreRecipe(private val output: ItemStack, vararg recipe: Any) : IRecipe {
	private val rows = recipe.takeWhile { it is String }.map { it as String }
	private val keys = recipe.drop(rows.size).chunked(2).associate { (key, value) -> key as Char to value }

	/** The ingredients row by row, null for an empty slot. */
	val input = rows.joinToString("").map { keys[it] }

	override fun matches(inv: InventoryCrafting, world: World?) = inv.width == rows[0].length && inv.func_70302_i_() == input.size &&
		input.indices.all { i ->
			val stack = inv.func_70301_a(i)
			when (val want = input[i]) {
				null -> stack == null
				is String -> OreDictionary.getOres(want).any { it.isItemEqual(stack) }
				else -> (want as ItemStack).isItemEqual(stack)
			}
		}

	override fun getRecipeOutput() = output
	override fun toString() = "shaped $input -> $output"
}
