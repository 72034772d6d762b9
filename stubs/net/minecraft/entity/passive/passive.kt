// Stand-in for Minecraft's animals and villagers.
package net.minecraft.entity.passive

import net.minecraft.entity.EntityAgeable
import net.minecraft.init.*
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.world.*
import net.minecraftforge.common.IShearable

open class EntityAnimal(world: World?) : EntityAgeable(world) {
	fun func_70877_b(stack: ItemStack?) = stack?.item == Items.wheat
}

open class EntityCow(world: World?) : EntityAnimal(world)

class EntityMooshroom(world: World?) : EntityCow(world), IShearable {
	override fun isShearable(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int) = func_70874_b() >= 0
	/**
	 * This only returns five red mushrooms, while Minecraft's mooshroom also removes itself and
	 * spawns a cow in its place.
	 */
	override fun onSheared(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int, fortune: Int) = arrayListOf(ItemStack(Blocks.red_mushroom, 5))
}

class EntitySheep(world: World?) : EntityAnimal(world), IShearable {
	private var color = 0
	var sheared = false
	fun func_70896_n() = color
	fun func_70891_b(color: Int) { this.color = color }
	override fun isShearable(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int) = !sheared && func_70874_b() >= 0
	/**
	 * No shearing sound is played here, unlike in Minecraft.
	 */
	override fun onSheared(item: ItemStack, world: IBlockAccess, x: Int, y: Int, z: Int, fortune: Int): ArrayList<ItemStack> {
		sheared = true
		return arrayListOf(ItemStack(Blocks.wool, 1 + rand.nextInt(3), color))
	}

	override fun func_70039_c(tag: NBTTagCompound) {
		super.func_70039_c(tag)
		tag.func_74768_a("Color", color)
		tag.func_74768_a("Sheared", if (sheared) 1 else 0)
	}

	override fun readFromNBT(tag: NBTTagCompound) {
		super.readFromNBT(tag)
		color = tag.func_74762_e("Color")
		sheared = tag.func_74762_e("Sheared") == 1
	}
}

class EntityVillager(world: World?) : EntityAgeable(world)
