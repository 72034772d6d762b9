// Stand-in for Minecraft 1.7.10's living entities and EntityList.
package net.minecraft.entity

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.world.World

open class EntityLivingBase(world: World?) : Entity(world) {
	fun func_70681_au() = rand
}

abstract class EntityAgeable(world: World?) : EntityLivingBase(world) {
	private var age = 0
	fun func_70874_b() = age
	fun func_70873_a(age: Int) { this.age = age }
	abstract fun func_90011_a(mate: EntityAgeable): EntityAgeable
	override fun writeEntityToNBT(tag: NBTTagCompound) = tag.func_74768_a("Age", age)
	override fun readEntityFromNBT(tag: NBTTagCompound) { age = tag.func_74762_e("Age") }
}

object EntityList {
	/** Makes the entity that [tag] was saved from, by its id, in [world]. */
	fun func_75615_a(tag: NBTTagCompound, world: World?) =
		(Class.forName(tag.func_74779_i("id")).getConstructor(World::class.java).newInstance(world) as Entity).apply { readFromNBT(tag) }
}
