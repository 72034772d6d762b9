/*
 * Maps a 1-based slot number to its mobstacker.mob tag in the given data.
 */
package jalvavan.mobstacker

import net.minecraft.nbt.NBTTagCompound

object MSStackHandler {

	/** The live NBT of stored mob [i] (1-based), so changes to it stay in the stack. */
	fun getMobInfo(data: NBTTagCompound, i: Int): NBTTagCompound = data.func_74775_l("mobstacker.mob$i")
}
