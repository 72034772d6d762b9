/*
 * Holds hook methods that are injected into MineFactoryReloaded machines so those machines treat a
 * stacked entity as many mobs. Each hook gets the entities in the machine's harvest area and uses
 * MSMobStackerAPI to read stack sizes or the per-mob list. A hook that changes one member writes
 * the list back with setMobs. The rancher and vet hooks receive the machine's own return value and
 * always replace it, and they do the stacked work only when the machine itself did nothing.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.get
import jalvavan.asjlib.getEntitiesWithinAABB
import jalvavan.asjlib.set
import jalvavan.mobstacker.MSMobStackerAPI.getMobs
import jalvavan.mobstacker.MSMobStackerAPI.getMobsInfo
import jalvavan.mobstacker.MSMobStackerAPI.getStackSize
import jalvavan.mobstacker.MSMobStackerAPI.setMobs
import jalvavan.mobstacker.MSMobStackerAPI.unstack
import gloomyfolken.hooklib.asm.Hook
import gloomyfolken.hooklib.asm.ReturnCondition
import kotlin.jvm.JvmStatic
import kotlin.math.pow
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.monster.EntityMob
import net.minecraft.entity.passive.EntityAnimal
import net.minecraft.entity.passive.EntityVillager
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.world.World
import net.minecraftforge.fluids.FluidRegistry
import net.minecraftforge.fluids.FluidStack
import powercrystals.minefactoryreloaded.MFRRegistry
import powercrystals.minefactoryreloaded.api.ISyringe
import powercrystals.minefactoryreloaded.setup.MFRConfig
import powercrystals.minefactoryreloaded.setup.MFRThings
import powercrystals.minefactoryreloaded.setup.Machine
import powercrystals.minefactoryreloaded.tile.machine.TileEntityBreeder
import powercrystals.minefactoryreloaded.tile.machine.TileEntityGrinder
import powercrystals.minefactoryreloaded.tile.machine.TileEntityMobCounter
import powercrystals.minefactoryreloaded.tile.machine.TileEntityRancher
import powercrystals.minefactoryreloaded.tile.machine.TileEntitySewer
import powercrystals.minefactoryreloaded.tile.machine.TileEntityVet
import powercrystals.minefactoryreloaded.world.GrindingWorldServer

object MIMobStackerMineFactoryReloadedIntegrationHookHandler {

	@JvmStatic
	@Hook(injectOnExit = true)
	fun activateMachine(thiz: TileEntityBreeder): Boolean {
		val world = thiz.func_145831_w()!!
		val entities = getEntitiesWithinAABB(world, EntityAnimal::class.java, thiz._areaManager.harvestArea.toAxisAlignedBB())

		// The shutdown threshold is compared with the raw entity count, not with summed stack
		// sizes.
		if (entities.size > MFRConfig.breederShutdownThreshold.getInt())
			return false

		// Slots are scanned from last to first, and each slot is tried against every animal before
		// moving to the previous slot.
		for (i in thiz.func_70302_i_() - 1 downTo 0) {
			val stack = thiz._inventory[i]
			if (stack != null) {
				if (entities.size == 0) return false

				val iterator = entities.iterator()
				while (iterator.hasNext()) {
					val animal = iterator.next()
					val size = getStackSize(animal)

					// Only entities that hold a stack are bred here; others are left to the
					// machine's own logic.
					if (size < 1) continue

					if (animal.func_70877_b(stack)) {
						// Breeding is delegated with the whole stack size, and the item count may
						// drop as a result, so the empty slot is cleared afterwards.
						MFMobStackerFarmingHandler.tryToBreed(stack, animal, size)

						if (stack.field_77994_a <= 0) thiz._inventory[i] = null
						thiz.func_70296_d()

						// At most one breeding happens per call, because the method returns on the
						// first animal whose check passes for the stack.
						iterator.remove()
						return true
					}
				}
			}
		}

		return false
	}

	@JvmStatic
	@Hook
	fun damageEntity(thiz: TileEntityGrinder, entity: EntityLivingBase) {
		var old: GrindingWorldServer? = null

		// unstack in the real world rather than the grinder's proxy world
		val world = entity.field_70170_p
		// The grinder may run entities in its proxy world, so the entity's world is pointed at the
		// proxied world first, so that unstack works in the real world.
		if (world is GrindingWorldServer) {
			old = world
			entity.field_70170_p = world.proxiedWorld as World?
		}

		unstack(entity)

		// The world is restored after unstacking so the grinder's own damage handling continues in
		// its proxy world.
		if (old != null)
			entity.field_70170_p = old
	}

	@JvmStatic
	@Hook(injectOnExit = true)
	fun updateEntity(thiz: TileEntityMobCounter) {
		val world = thiz.func_145831_w() ?: return

		val entities = getEntitiesWithinAABB(world, EntityLivingBase::class.java, thiz._areaManager.harvestArea.toAxisAlignedBB())
		// The count starts at the number of entities and adds the stack size of each living one,
		// e.g. two entities, one holding 4, gives 2 + 4 = 6.
		var count = entities.size

		for (e in entities)
			if (e.func_70089_S()) count += getStackSize(e)

		// The stored count and the neighbour update change only when the total differs from the
		// last value.
		if (count == thiz._lastMobCount) return

		thiz._lastMobCount = count
		if (!world.field_72995_K)
			world.func_147459_d(thiz.field_145851_c, thiz.field_145848_d, thiz.field_145849_e, MFRThings.machineBlocks[Machine.MobCounter.blockIndex])
	}

	@JvmStatic
	@Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
	fun activateMachine(thiz: TileEntityRancher, @Hook.ReturnValue ret: Boolean): Boolean {
		// A true result from the machine itself is kept as is, and stacked mobs are tried only
		// when it ranched nothing.
		if (ret) return true

		var didDrop = false

		val entities = getEntitiesWithinAABB(thiz.func_145831_w(), EntityLivingBase::class.java, thiz._areaManager.harvestArea.toAxisAlignedBB())

		for (eRoot in entities) {
			if (!eRoot.func_70089_S()) continue
			if (getStackSize(eRoot) < 1) continue

			val mobs = getMobs(eRoot)

			for (e in mobs) {
				// Each member is looked up by its own class, so a stack can be ranched as the mob
				// types it holds.
				if (MFRRegistry.getRanchables().containsKey(e.javaClass)) {
					val r = MFRRegistry.getRanchables()[e.javaClass] ?: continue
					val drops = r.ranch(thiz.func_145831_w(), e, thiz) ?: continue

					for (s in drops) {
						if (s.hasFluid()) {
							thiz.fill(s.result as FluidStack, true)
							didDrop = true
							continue
						}

						thiz.doDrop(s.result as ItemStack)
						didDrop = true
					}

					// After the first member that yields drops, the changed member list is written
					// back to the root entity and the machine idles, so one member is ranched per
					// activation.
					if (didDrop) {
						thiz.setIdleTicks(20)
						setMobs(eRoot, mobs)
						return true
					}
				}
			}
		}

		return false
	}

	@JvmStatic
	@Hook(injectOnExit = true)
	fun updateEntity(thiz: TileEntitySewer) {
		if (thiz.func_145831_w().field_72995_K) return

		// Runs only on the machine's tick-zero pass and only when it is not jammed.
		if (thiz._tick != 0 || thiz._jammed) return

		var massFound = 0.0
		val worldTime = thiz.func_145831_w().func_82737_E()

		val entities = getEntitiesWithinAABB(thiz.func_145831_w(), EntityLivingBase::class.java, thiz._areaManager.harvestArea.toAxisAlignedBB())
		for (e in entities)
			if (e.func_70089_S())
				if (e is EntityAnimal || e is EntityVillager || e.func_70093_af() && e is EntityPlayer)
					// Each stored mob keeps its own sewer time in ForgeData, so each ready member
					// adds mass once and is then held off for 30 world ticks.
					for (mobData in getMobsInfo(e.entityData)) {
						val forgeData = mobData.func_74775_l("ForgeData")
						if (forgeData.func_74763_f("mfr:sewerTime") <= worldTime) {
							forgeData.func_74772_a("mfr:sewerTime", worldTime + 30)
							// Mass is the root entity's bounding-box value squared, added per
							// ready member; e.g. 0.6 gives 0.36, three ready members give 1.08,
							// and 25 × 1.08 fills 27 sewage.
							massFound += e.field_70121_D.func_72320_b().pow(2)
						}
					}

		if (massFound > 0) thiz._tanks[0].fill(FluidRegistry.getFluidStack("sewage", (25 * massFound).toInt()), true)
	}

	@JvmStatic
	@Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
	fun activateMachine(thiz: TileEntityVet, @Hook.ReturnValue ret: Boolean): Boolean {
		if (ret) return true

		val entities = getEntitiesWithinAABB(thiz.func_145831_w(), EntityLivingBase::class.java, thiz._areaManager.harvestArea.toAxisAlignedBB())

		for (eRoot in entities) {
			if (!eRoot.func_70089_S()) continue
			// Players and hostile mobs are skipped, so only other living stacks get injected.
			if (eRoot is EntityPlayer || eRoot is EntityMob) continue
			if (getStackSize(eRoot) < 1) continue

			val mobs = getMobs(eRoot)

			for (e in mobs) {
				for (i in 0 until thiz.func_70302_i_())
					if (thiz[i] != null) {
						val s = thiz[i] as ItemStack
						// Slots whose item is not a syringe are passed over.
						val syringe = s.func_77973_b() as? ISyringe ?: continue

						if (syringe.canInject(thiz.func_145831_w(), e, s))
							// The first successful injection swaps the slot for the empty syringe,
							// writes the changed member list back and ends the call.
							if (syringe.inject(thiz.func_145831_w(), e, s)) {
								thiz[i] = syringe.getEmptySyringe(s)
								setMobs(eRoot, mobs)
								return true
							}
					}
			}
		}

		return false
	}
}
