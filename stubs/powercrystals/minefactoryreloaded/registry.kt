// Stand-in for MineFactoryReloaded's registry of ranchable mobs.
package powercrystals.minefactoryreloaded

import powercrystals.minefactoryreloaded.api.IFactoryRanchable

object MFRRegistry {
	private val ranchables = HashMap<Class<*>, IFactoryRanchable>()
	fun getRanchables() = ranchables
}
