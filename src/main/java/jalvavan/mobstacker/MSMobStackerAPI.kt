/*
 * Keeps a stack in an entity's Forge data as a mobstacker.stackSize count plus tags from
 * mobstacker.mob1 upward; unstack hands the stored mobs on to a newly spawned entity.
 */
package jalvavan.mobstacker

import net.minecraft.entity.Entity
import net.minecraft.entity.EntityList
import net.minecraft.entity.EntityLivingBase
import net.minecraft.nbt.NBTTagCompound

/** A stack is an entity whose data holds how many more mobs it has, and their NBT. */
object MSMobStackerAPI {

	fun getStackSize(entity: Entity) = entity.entityData.func_74762_e("mobstacker.stackSize")

	/**
	 * For size 0 the range 1..0 is empty, so nothing is read.
	 */
	fun getMobsInfo(data: NBTTagCompound) = (1..data.func_74762_e("mobstacker.stackSize")).map { MSStackHandler.getMobInfo(data, it) }

	/** The stored mobs as entities; [setMobs] writes them back. */
	fun getMobs(entity: Entity) = getMobsInfo(entity.entityData).map { EntityList.func_75615_a(it, entity.field_70170_p) as EntityLivingBase }

	/**
	 * Writes slots from 1 but leaves stackSize alone, so callers such as Host.stack set it first.
	 */
	fun setMobs(entity: Entity, mobs: List<Entity>) = mobs.forEachIndexed { i, mob ->
		entity.entityData.func_74782_a("mobstacker.mob${i + 1}", NBTTagCompound().also { mob.func_70039_c(it) })
	}

	/** Splits the first stored mob off, holding the rest, and leaves the entity alone. */
	fun unstack(entity: Entity) {
		val data = entity.entityData
		val size = getStackSize(entity)
		if (size < 1) return

		// Old slot i becomes slot i - 1 of the new entity: with size 3, mob2 and mob3 become mob1
		// and mob2 under size 2.
		val rest = EntityList.func_75615_a(MSStackHandler.getMobInfo(data, 1), entity.field_70170_p)
		rest.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A)
		rest.entityData.func_74768_a("mobstacker.stackSize", size - 1)
		for (i in 2..size) rest.entityData.func_74782_a("mobstacker.mob${i - 1}", MSStackHandler.getMobInfo(data, i))

		data.func_74768_a("mobstacker.stackSize", 0)
		entity.field_70170_p.func_72838_d(rest)
	}
}
