/*
 * Sets up tests: a fresh temporary game folder under target, a boot with the default mod list, and
 * helpers that write a stack's count before its mobs and then spawn it, or read one stored mob's
 * Age tag.
 */
package jalvavan.mobstacker

import java.io.File
import java.nio.file.Files
import net.minecraft.entity.Entity
import net.minecraft.launchwrapper.Launch
import net.minecraft.world.World

object Host {
	val mods = listOf("mobstacker", "mobstacker.farming", "Botania", "Thaumcraft", "MineFactoryReloaded")
	val game: File = Files.createTempDirectory(File("target").toPath(), "game").toFile()
	val config = File(game, "config/mobstacker.integration.cfg")

	fun boot(mods: List<String> = this.mods, client: Boolean = true) = Launch.boot(File("target/classes"), mods, client, game)

	fun <T : Entity> stack(world: World, mob: T, vararg stored: Entity) = mob.apply {
		entityData.func_74768_a("mobstacker.stackSize", stored.size)
		MSMobStackerAPI.setMobs(this, stored.toList())
		world.func_72838_d(this)
	}

	fun age(stack: Entity, i: Int) = MSStackHandler.getMobInfo(stack.entityData, i).func_74762_e("Age")
}
