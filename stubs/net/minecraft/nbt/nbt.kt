// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt

class NBTTagCompound {
	private val tags = HashMap<String, Any>()
	/**
	 * Only a stored Int reads back here, while Minecraft's getInteger converts any stored number
	 * type.
	 */
	fun func_74762_e(key: String) = tags[key] as? Int ?: 0
	fun getInteger(key: String) = func_74762_e(key)
	fun func_74768_a(key: String, value: Int) { tags[key] = value }
	fun func_74763_f(key: String) = tags[key] as? Long ?: 0L
	fun func_74772_a(key: String, value: Long) { tags[key] = value }
	fun func_74779_i(key: String) = tags[key] as? String ?: ""
	fun func_74778_a(key: String, value: String) { tags[key] = value }
	fun func_74775_l(key: String) = tags[key] as? NBTTagCompound ?: NBTTagCompound()
	fun func_74782_a(key: String, value: NBTTagCompound) { tags[key] = value }
}
