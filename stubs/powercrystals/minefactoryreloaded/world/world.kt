// Stand-in for MFR's grinding world.
package powercrystals.minefactoryreloaded.world

import net.minecraft.world.World

class GrindingWorldServer(val proxiedWorld: World) : World()
