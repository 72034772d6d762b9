// Stand-in for Forge's fluids: stacks by fluid name and a tank.
package net.minecraftforge.fluids

class FluidStack(val fluid: String, val amount: Int) {
	override fun toString() = "${amount}mB $fluid"
}

object FluidRegistry {
	fun getFluidStack(name: String, amount: Int) = FluidStack(name, amount)
}

class FluidTank(val capacity: Int) {
	var fluid: FluidStack? = null

	fun fill(stack: FluidStack?, doFill: Boolean): Int {
		val held = fluid?.amount ?: 0
		if (stack == null || held > 0 && fluid!!.fluid != stack.fluid) return 0
		val added = minOf(stack.amount, capacity - held)
		if (doFill) fluid = FluidStack(stack.fluid, held + added)
		return added
	}
}
