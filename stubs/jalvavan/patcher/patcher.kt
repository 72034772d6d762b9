// Stand-in for the language adapter that hands FML a Kotlin object as the mod instance.
package jalvavan.patcher

import cpw.mods.fml.common.ILanguageAdapter

class KotlinAdapter : ILanguageAdapter {
	override fun getNewInstance(modClass: Class<*>): Any = modClass.getField("INSTANCE").get(null)
}
