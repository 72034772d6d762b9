// Stand-in for Botania's mana trigger.
package vazkii.botania.api.mana

import net.minecraft.world.World
import vazkii.botania.api.internal.IManaBurst

interface IManaTrigger {
	fun onBurstCollision(burst: IManaBurst, world: World, x: Int, y: Int, z: Int)
}
