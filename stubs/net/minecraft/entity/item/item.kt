// Stand-in for Minecraft's item entity.
package net.minecraft.entity.item

import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack
import net.minecraft.world.World

class EntityItem(world: World?, x: Double, y: Double, z: Double, var entityItem: ItemStack?) : Entity(world) {
	/**
	 * Only the position is set, while Minecraft's item entity also gets a random motion.
	 */
	init { func_70012_b(x, y, z, 0f, 0f) }
}
