// Stand-in for Minecraft 1.7.10's dropped item entity.
package net.minecraft.entity.item

import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack
import net.minecraft.world.World

class EntityItem(world: World?, x: Double, y: Double, z: Double, var entityItem: ItemStack?) : Entity(world) {
	init {
		field_70130_N = 0.25f
		field_70131_O = 0.25f
		func_70012_b(x, y, z, 0f, 0f)
	}
}
