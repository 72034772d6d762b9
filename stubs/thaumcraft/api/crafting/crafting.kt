// Stand-in for Thaumcraft's arcane and infusion recipes.
package thaumcraft.api.crafting

import net.minecraft.item.ItemStack
import thaumcraft.api.aspects.AspectList

interface IArcaneRecipe {
	fun getRecipeOutput(): ItemStack
}

class ShapelessArcaneRecipe(val research: String, private val output: ItemStack, val aspects: AspectList, val input: List<Any>) : IArcaneRecipe {
	override fun getRecipeOutput() = output
	override fun toString() = "arcane $input -> $output"
}

class InfusionRecipe(val research: String, val output: ItemStack, val instability: Int, val aspects: AspectList, val centralItem: ItemStack, val components: Array<ItemStack>) {
	override fun toString() = "infusion $centralItem + ${components.toList()} -> $output"
}
