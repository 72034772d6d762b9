// Stand-in for Botania's block that a mana burst triggers.
package vazkii.botania.api.mana

import net.minecraft.world.World
import vazkii.botania.api.internal.IManaBurst

interface IManaTrigger {
	fun onBurstCollision(burst: IManaBurst, world: World, x: Int, y: Int, z: Int)
}
