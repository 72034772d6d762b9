// Stand-in for FML's coremod plug-in and log.
package cpw.mods.fml.relauncher

interface IFMLLoadingPlugin {
	fun injectData(data: Map<String, Any?>)

	annotation class MCVersion(val value: String)
}

object FMLRelaunchLog {
	/**
	 * Prints to standard output, unlike FML's logger.
	 */
	fun info(message: String) = println(message)
}
