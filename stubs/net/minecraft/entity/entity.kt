// Stand-in for Minecraft's living entities.
package net.minecraft.entity

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.world.World

/**
 * Reads the id tag as a Java class name and throws when it is unknown, while Minecraft looks up
 * registered entity names and returns null.
 */
open class EntityLivingBase(world: World?) : Entity(world) {
	fun func_70681_au() = rand
}

open class EntityAgeable(world: World?) : EntityLivingBase(world) {
	private var age = 0
	fun func_70874_b() = age
	fun func_70873_a(age: Int) { this.age = age }
	fun func_90011_a(mate: EntityAgeable) = javaClass.getConstructor(World::class.java).newInstance(field_70170_p) as EntityAgeable
	override fun func_70039_c(tag: NBTTagCompound) = super.func_70039_c(tag).also { tag.func_74768_a("Age", age) }
	override fun readFromNBT(tag: NBTTagCompound) = super.readFromNBT(tag).also { age = tag.func_74762_e("Age") }
}

object EntityList {
	fun func_75615_a(tag: NBTTagCompound, world: World?) =
		(Class.forName(tag.func_74779_i("id")).getConstructor(World::class.java).newInstance(world) as Entity).apply { readFromNBT(tag) }
}
