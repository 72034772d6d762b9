// Stand-in for Minecraft's crafting.
package net.minecraft.item.crafting

import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.ItemStack
import net.minecraft.world.World

interface IRecipe {
	fun matches(inv: InventoryCrafting, world: World?): Boolean
	fun getRecipeOutput(): ItemStack
}

class ShapelessRecipes(private val output: ItemStack, val recipeItems: List<ItemStack>) : IRecipe {
	override fun matches(inv: InventoryCrafting, world: World?): Boolean {
		val left = recipeItems.toMutableList()
		// Damage values must match exactly here, while Minecraft's shapeless match treats damage
		// 32767 as any damage.
		return (0 until inv.func_70302_i_()).mapNotNull(inv::func_70301_a).all { s -> left.remove(left.find { it.isItemEqual(s) }) } && left.isEmpty()
	}

	override fun getRecipeOutput() = output
	override fun toString() = "shapeless $recipeItems -> $output"
}

class CraftingManager {
	val recipes = mutableListOf<IRecipe>()

	fun addShapelessRecipe(output: ItemStack, vararg inputs: ItemStack) { recipes += ShapelessRecipes(output, inputs.toList()) }

	/**
	 * This skips Minecraft's special case of repairing two damaged items of the same kind.
	 */
	fun func_82787_a(inv: InventoryCrafting, world: World?) = recipes.find { it.matches(inv, world) }?.getRecipeOutput()?.copy()

	companion object {
		private val instance = CraftingManager()
		fun getInstance() = instance
		fun func_77594_a() = instance
	}
}
