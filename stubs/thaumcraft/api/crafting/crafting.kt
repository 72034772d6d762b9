// Stand-in for Thaumcraft's recipes.
package thaumcraft.api.crafting

import net.minecraft.item.ItemStack
import thaumcraft.api.aspects.AspectList

interface IArcaneRecipe {
	fun getRecipeOutput(): ItemStack
}

/**
 * The research and aspects are dropped, while Thaumcraft's recipe keeps both.
 */
class ShapelessArcaneRecipe(research: String, private val output: ItemStack, aspects: AspectList, val input: List<Any>) : IArcaneRecipe {
	override fun getRecipeOutput() = output
	override fun toString() = "arcane $input -> $output"
}

class InfusionRecipe(research: String, val output: ItemStack, instability: Int, aspects: AspectList, val centralItem: ItemStack, val components: Array<ItemStack>) {
	override fun toString() = "infusion $centralItem + ${components.toList()} -> $output"
}
