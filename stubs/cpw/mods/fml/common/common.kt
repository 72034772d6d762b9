// Stand-in for FML's mod annotation, adapter and loader.
package cpw.mods.fml.common

annotation class Mod(val modid: String, val name: String = "", val version: String = "", val dependencies: String = "", val modLanguageAdapter: String = "") {
	annotation class EventHandler
}

interface ILanguageAdapter {
	fun getNewInstance(modClass: Class<*>): Any
}

object Loader {
	/**
	 * Filled directly here, unlike FML, whose mod discovery fills it.
	 */
	val mods = mutableSetOf<String>()
	fun isModLoaded(modid: String) = modid in mods
}
