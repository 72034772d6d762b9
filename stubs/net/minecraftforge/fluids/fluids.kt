// Stand-in for Forge's fluids.
package net.minecraftforge.fluids

class FluidStack(val fluid: String, val amount: Int) {
	override fun toString() = "${amount}mB $fluid"
}

object FluidRegistry {
	/**
	 * Any name gives a stack here, while Forge returns null for a fluid that is not registered.
	 */
	fun getFluidStack(name: String, amount: Int) = FluidStack(name, amount)
}

class FluidTank(val capacity: Int) {
	var fluid: FluidStack? = null

	fun fill(stack: FluidStack?, doFill: Boolean): Int {
		val held = fluid ?: FluidStack(stack?.fluid ?: return 0, 0)
		val added = if (held.fluid == stack?.fluid) minOf(stack.amount, capacity - held.amount) else 0
		if (doFill) fluid = FluidStack(held.fluid, held.amount + added)
		return added
	}
}
