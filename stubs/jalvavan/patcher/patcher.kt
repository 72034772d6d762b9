// Stand-in for the Kotlin language adapter.
package jalvavan.patcher

import cpw.mods.fml.common.ILanguageAdapter

class KotlinAdapter : ILanguageAdapter {
	override fun getNewInstance(modClass: Class<*>): Any = modClass.getField("INSTANCE").get(null)
}
