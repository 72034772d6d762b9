// Stand-in for Thaumcraft's API.
package thaumcraft.api

import net.minecraft.item.ItemStack
import net.minecraft.world.World
import net.minecraftforge.common.util.ForgeDirection
import thaumcraft.api.aspects.*
import thaumcraft.api.crafting.*

object ThaumcraftApi {
	val craftingRecipes = mutableListOf<Any>()

	fun addInfusionCraftingRecipe(research: String, result: ItemStack, instability: Int, aspects: AspectList, input: ItemStack, components: Array<ItemStack>) =
		InfusionRecipe(research, result, instability, aspects, input, components).also { craftingRecipes += it }

	fun addShapelessArcaneCraftingRecipe(research: String, result: ItemStack, aspects: AspectList, vararg recipe: Any) =
		ShapelessArcaneRecipe(research, result, aspects, recipe.toList()).also { craftingRecipes += it }
}

object ThaumcraftApiHelper {
	fun getConnectableTile(world: World, x: Int, y: Int, z: Int, face: ForgeDirection) =
		world.getTileEntity(x + face.offsetX, y + face.offsetY, z + face.offsetZ)?.takeIf { it is IEssentiaTransport && it.isConnectable(face.opposite) }
}
