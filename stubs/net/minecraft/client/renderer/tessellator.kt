// Stand-in for Minecraft's tessellator; it records quads.
package net.minecraft.client.renderer

class Tessellator {
	val quads = mutableListOf<List<DoubleArray>>()
	private val vertices = mutableListOf<DoubleArray>()

	fun func_78382_b() = vertices.clear()
	fun func_78374_a(x: Double, y: Double, z: Double, u: Double, v: Double) { vertices += doubleArrayOf(x, y, z, u, v) }
	/**
	 * Keeps vertices as quads of four instead of drawing them.
	 */
	fun func_78381_a() {
		quads += vertices.chunked(4)
		vertices.clear()
	}

	companion object {
		val field_78398_a = Tessellator()
	}
}
