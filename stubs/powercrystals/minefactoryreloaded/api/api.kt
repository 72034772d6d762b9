// Stand-in for MFR's API.
package powercrystals.minefactoryreloaded.api

import net.minecraft.entity.EntityLivingBase
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.world.World
import net.minecraftforge.fluids.FluidStack

class RanchedItem(val result: Any) {
	fun hasFluid() = result is FluidStack
}

/**
 * MFR's interface also declares getRanchableEntity, which is missing here.
 */
interface IFactoryRanchable {
	fun ranch(world: World, entity: EntityLivingBase, rancher: IInventory): List<RanchedItem>?
}

interface ISyringe {
	fun canInject(world: World, entity: EntityLivingBase, syringe: ItemStack): Boolean
	fun inject(world: World, entity: EntityLivingBase, syringe: ItemStack): Boolean
	fun getEmptySyringe(syringe: ItemStack): ItemStack
}
