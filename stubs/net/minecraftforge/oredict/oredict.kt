// Stand-in for Forge's ore dictionary.
package net.minecraftforge.oredict

import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipe
import net.minecraft.world.World

object OreDictionary {
	private val ores = HashMap<String, MutableList<ItemStack>>()
	fun getOres(name: String) = ores.getOrPut(name) { mutableListOf() }
}

class ShapedOreRecipe(private val output: ItemStack, vararg recipe: Any) : IRecipe {
	private val width = (recipe[0] as String).length
	val input = recipe.takeWhile { it is String }.joinToString("").map { key -> recipe.toList().zipWithNext().find { it.first == key }?.second }

	/**
	 * The grid must be exactly the pattern's size, with no offset and no mirroring, while Forge
	 * slides the pattern across the grid and also tries it mirrored.
	 */
	override fun matches(inv: InventoryCrafting, world: World?) = inv.width == width && inv.func_70302_i_() == input.size && input.indices.all {
		val slot = inv.func_70301_a(it)
		when (val want = input[it]) {
			null -> slot == null
			is String -> OreDictionary.getOres(want).any { ore -> ore.isItemEqual(slot) }
			else -> (want as ItemStack).isItemEqual(slot)
		}
	}

	override fun getRecipeOutput() = output
	override fun toString() = "shaped $input -> $output"
}
