/*
 * Applies farming actions to a whole stack: shearing rebuilds stored mobs through
 * MSMobStackerAPI.getMobs and hands them back with setMobs, while breeding edits the live tags
 * from MSStackHandler in place. Both trust the stack size the caller passes.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.removeRandom
import jalvavan.asjlib.set
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.passive.EntityAnimal
import net.minecraft.init.Items
import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.ItemStack
import net.minecraftforge.common.IShearable

object MFMobStackerFarmingHandler {

	/** A 2×1 crafting grid of two dyes, set to the parents' dyes to find the lamb's. */
	val omgFuckingStupidMojangDoingShit = InventoryCrafting(2, 1).apply {
		this[0] = ItemStack(Items.field_151100_aR)
		this[1] = ItemStack(Items.field_151100_aR)
	}

	/** Shears the visible mob and its stored mobs, dropping the yield at [dropper]. */
	fun tryToShear(entity: EntityLivingBase, dropper: Entity, stackSize: Int, shears: ItemStack) {
		val mobs = MSMobStackerAPI.getMobs(entity).take(stackSize)
		val (x, y, z) = listOf(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v).map { it.toInt() }
		// The visible entity goes last and, not being in mobs, is never written into a slot.
		for (mob in mobs + entity)
			if (mob is IShearable && mob.isShearable(shears, entity.field_70170_p, x, y, z))
				mob.onSheared(shears, entity.field_70170_p, x, y, z, 0).forEach { dropper.entityDropItem(it, 1f) }
		MSMobStackerAPI.setMobs(entity, mobs)
	}

	/** Breeds the adults of a stack in pairs, each eating one [food], one baby per pair. */
	fun tryToBreed(food: ItemStack, animal: EntityAnimal, stackSize: Int) {
		val data = animal.entityData
		// adults out of breeding cooldown; index 0 is the visible animal
		val indices = ArrayList<Int>()
		if (animal.func_70874_b() == 0) indices += 0
		for (i in 1..stackSize) if (MSStackHandler.getMobInfo(data, i).func_74762_e("Age") == 0) indices += i

		// One food per parent: 5 ready with 3 food drop at random to 3, then the odd count loses
		// one, leaving 2.
		while (indices.size > food.field_77994_a) indices.removeRandom()
		if (indices.size % 2 != 0) indices.removeRandom()

		// Parents get 6000 whether visible or stored, so none of them passes the ready check on an
		// immediate next call.
		indices.forEach { i ->
			if (i == 0) animal.func_70873_a(6000)
			else MSStackHandler.getMobInfo(data, i).func_74768_a("Age", 6000)
		}
		food.field_77994_a -= indices.size

		// Every baby comes from the visible animal's func_90011_a and stands at its position, even
		// when both parents were stored.
		repeat(indices.size / 2) {
			val baby = animal.func_90011_a(animal)
			baby.func_70873_a(-24000)
			baby.func_70012_b(animal.field_70165_t, animal.field_70163_u, animal.field_70161_v, animal.field_70177_z, animal.field_70125_A)
			animal.field_70170_p.func_72838_d(baby)
		}
	}
}
