/*
 * Builds the connector box from the lamp's facing and emits its six faces as four vertices each on
 * the shared tessellator, 24 vertices per draw.
 */
package jalvavan.mobstacker

import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer
import net.minecraft.tileentity.TileEntity

/** Draws the lamp's connector, a box from its centre to the face it draws essentia from. */
object MITileStackLampRenderer : TileEntitySpecialRenderer() {

	override fun func_147500_a(tile: TileEntity, x: Double, y: Double, z: Double, partialTicks: Float) {
		val facing = (tile as MITileStackLamp).facing
		val offset = intArrayOf(facing.offsetX, facing.offsetY, facing.offsetZ)
		// Each axis spans 0.375..0.625, reaching 0 on a negative offset and 1 on a positive one;
		// DOWN gives y 0..0.625.
		val min = DoubleArray(3) { if (offset[it] < 0) 0.0 else 0.375 }
		val max = DoubleArray(3) { if (offset[it] > 0) 1.0 else 0.625 }

		val t = Tessellator.field_78398_a
		t.func_78382_b()
		// each face: axis a at min or max, corners (u, v) over the next two axes
		for (a in 0..2) for (side in listOf(min, max)) for ((u, v) in listOf(0 to 0, 1 to 0, 1 to 1, 0 to 1)) {
			// Rotating by a puts side on axis a, then u and v on the next two axes; for a = 1, x
			// takes v and z takes u.
			val p = DoubleArray(3) { listOf(side, if (u == 0) min else max, if (v == 0) min else max)[(it - a + 3) % 3][it] }
			t.func_78374_a(x + p[0], y + p[1], z + p[2], u.toDouble(), v.toDouble())
		}
		t.func_78381_a()
	}
}
