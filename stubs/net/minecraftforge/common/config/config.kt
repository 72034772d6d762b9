// Stand-in for Forge's config property.
package net.minecraftforge.common.config

class Property(var value: Int) {
	fun getInt() = value
}
