// Stand-in for MFR's machines, with a plain version of their work.
package powercrystals.minefactoryreloaded.tile.machine

import gloomyfolken.hooklib.minecraft.HookLoader
import jalvavan.asjlib.*
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.tileentity.TileEntity
import net.minecraftforge.fluids.*
import powercrystals.minefactoryreloaded.MFRRegistry
import powercrystals.minefactoryreloaded.world.GrindingWorldServer

class Area(private val tile: TileEntity) {
	fun toAxisAlignedBB() = tile.boundingBox(2)
}

class HarvestAreaManager(tile: TileEntity) {
	val harvestArea = Area(tile)
}

open class TileEntityFactoryPowered(size: Int) : TileEntity(), IInventory {
	val _inventory = arrayOfNulls<ItemStack>(size)
	val _areaManager = HarvestAreaManager(this)
	val _tanks = arrayOf(FluidTank(4000))
	@JvmField var idleTicks = 0

	fun fill(stack: FluidStack, doFill: Boolean) = _tanks[0].fill(stack, doFill)
	fun doDrop(stack: ItemStack) = func_145831_w().func_72838_d(EntityItem(func_145831_w(), field_145851_c + 0.5, field_145848_d + 1.0, field_145849_e + 0.5, stack))
	fun setIdleTicks(ticks: Int) { idleTicks = ticks }
	fun mobs() = getEntitiesWithinAABB(func_145831_w(), EntityLivingBase::class.java, _areaManager.harvestArea.toAxisAlignedBB())

	override fun func_70302_i_() = _inventory.size
	override fun func_70301_a(slot: Int) = _inventory[slot]
	override fun func_70299_a(slot: Int, stack: ItemStack?) { _inventory[slot] = stack }
}

class TileEntityBreeder : TileEntityFactoryPowered(9) {
	/**
	 * No breeding happens here; only the exit hook runs, on a false result, while MFR's breeder
	 * feeds and breeds the animals in its area.
	 */
	fun activateMachine() = HookLoader.exit(this, "activateMachine", false)
}

class TileEntityGrinder : TileEntityFactoryPowered(0) {
	fun activateMachine(): Boolean {
		val mob = mobs().firstOrNull { it !is EntityPlayer } ?: return false
		val world = mob.field_70170_p
		mob.field_70170_p = GrindingWorldServer(world)
		damageEntity(mob)
		mob.field_70170_p = world
		return true
	}

	fun damageEntity(mob: EntityLivingBase) {
		if (!HookLoader.start(this, "damageEntity", mob)) mob.setDead()
	}
}

class TileEntityMobCounter : TileEntityFactoryPowered(0) {
	var _lastMobCount = 0
	override fun func_145845_h() { HookLoader.exit(this, "updateEntity", Unit) }
}

class TileEntityRancher : TileEntityFactoryPowered(9) {
	fun activateMachine(): Boolean {
		val drops = mobs().firstNotNullOfOrNull { MFRRegistry.getRanchables()[it.javaClass]?.ranch(func_145831_w(), it, this)?.ifEmpty { null } }.orEmpty()
		drops.forEach { if (it.hasFluid()) fill(it.result as FluidStack, true) else doDrop(it.result as ItemStack) }
		return HookLoader.exit(this, "activateMachine", drops.isNotEmpty())
	}
}

class TileEntitySewer : TileEntityFactoryPowered(0) {
	var _tick = 0
	var _jammed = false

	override fun func_145845_h() {
		if (++_tick >= 30) _tick = 0
		HookLoader.exit(this, "updateEntity", Unit)
	}
}

class TileEntityVet : TileEntityFactoryPowered(9) {
	/**
	 * No injecting happens here; only the exit hook runs, on a false result, while MFR's vet uses
	 * its syringes on the mobs in its area.
	 */
	fun activateMachine() = HookLoader.exit(this, "activateMachine", false)
}
