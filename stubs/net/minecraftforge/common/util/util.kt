// Stand-in for Forge's directions.
package net.minecraftforge.common.util

enum class ForgeDirection(val offsetX: Int, val offsetY: Int, val offsetZ: Int) {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	val opposite get() = entries[ordinal xor 1]

	companion object {
		/**
		 * An id that is out of range throws here, while Forge returns UNKNOWN, which this enum
		 * lacks.
		 */
		fun getOrientation(id: Int) = entries[id]
	}
}
