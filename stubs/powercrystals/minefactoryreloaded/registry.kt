// Stand-in for MFR's registry.
package powercrystals.minefactoryreloaded

import powercrystals.minefactoryreloaded.api.IFactoryRanchable

object MFRRegistry {
	/**
	 * Nothing fills this map, while MFR fills it through registerRanchable.
	 */
	private val ranchables = HashMap<Class<*>, IFactoryRanchable>()
	fun getRanchables() = ranchables
}
