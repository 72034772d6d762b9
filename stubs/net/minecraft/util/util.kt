// Stand-in for Minecraft's box and icon.
package net.minecraft.util

class AxisAlignedBB(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) {
	fun intersectsWith(o: AxisAlignedBB) =
		o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ

	fun func_72320_b() = (maxX - minX + maxY - minY + maxZ - minZ) / 3
}

/**
 * This icon has only a name, while Minecraft's icon also has a size and texture coordinates.
 */
fun interface IIcon {
	fun getIconName(): String
}
