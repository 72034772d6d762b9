// Stand-in for Minecraft's world; it logs effects and block updates.
package net.minecraft.world

import java.util.Random
import net.minecraft.block.Block
import net.minecraft.entity.Entity
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.AxisAlignedBB

interface IBlockAccess {
	fun getTileEntity(x: Int, y: Int, z: Int): TileEntity?
}

enum class EnumSkyBlock { Sky, Block }

open class World(var field_72995_K: Boolean = false) : IBlockAccess {
	val isRemote get() = field_72995_K
	val rand = Random()
	var totalTime = 0L
	val entities = mutableListOf<Entity>()
	val log = mutableListOf<String>()
	private val tiles = HashMap<List<Int>, TileEntity>()

	fun func_82737_E() = totalTime

	/**
	 * This always adds the entity and returns true, while Minecraft's world can refuse an entity
	 * whose chunk is not loaded.
	 */
	fun func_72838_d(entity: Entity): Boolean {
		entity.field_70170_p = this
		return entities.add(entity)
	}

	fun func_72872_a(type: Class<*>, box: AxisAlignedBB): MutableList<Any?> =
		entities.filter { type.isInstance(it) && !it.isDead && it.field_70121_D.intersectsWith(box) }.toMutableList()

	fun getEntitiesWithinAABB(type: Class<*>, box: AxisAlignedBB) = func_72872_a(type, box)

	override fun getTileEntity(x: Int, y: Int, z: Int) = tiles[listOf(x, y, z)]

	fun setTileEntity(x: Int, y: Int, z: Int, tile: TileEntity) {
		tile.field_145850_b = this
		tile.field_145851_c = x
		tile.field_145848_d = y
		tile.field_145849_e = z
		tiles[listOf(x, y, z)] = tile
	}

	/**
	 * This and the calls below only append to log, while Minecraft's world draws particles, plays
	 * sounds, recomputes light, resends blocks and notifies neighbors.
	 */
	fun func_72869_a(name: String, x: Double, y: Double, z: Double, vx: Double, vy: Double, vz: Double) { log += "particle $name" }
	fun spawnParticle(name: String, x: Double, y: Double, z: Double, vx: Double, vy: Double, vz: Double) = func_72869_a(name, x, y, z, vx, vy, vz)
	fun playSoundEffect(x: Double, y: Double, z: Double, name: String, volume: Float, pitch: Float) { log += "sound $name" }
	fun func_147463_c(type: EnumSkyBlock, x: Int, y: Int, z: Int) { log += "light $x $y $z" }
	fun func_147471_g(x: Int, y: Int, z: Int) { log += "render $x $y $z" }
	fun func_147459_d(x: Int, y: Int, z: Int, block: Block?) { log += "notify $x $y $z" }
}
