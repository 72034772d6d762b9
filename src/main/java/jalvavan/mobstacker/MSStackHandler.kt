package jalvavan.mobstacker

import net.minecraft.nbt.NBTTagCompound

object MSStackHandler {

	/**
	 * The saved NBT of stored mob [i] (1-based) of a stack's entity data. It is the live tag, so
	 * changes to it stay in the stack.
	 */
	fun getMobInfo(data: NBTTagCompound, i: Int): NBTTagCompound = data.func_74775_l("mobstacker.mob$i")
}
