// Stand-in for MineFactoryReloaded's grinding world, which stands in front of a real one.
package powercrystals.minefactoryreloaded.world

import net.minecraft.world.World

class GrindingWorldServer(val proxiedWorld: World) : World()
