// Stand-in for the shared library's config handler.
package jalvavan.asjlib.extendables

import java.io.File
import java.util.Properties

abstract class ASJConfigHandler {
	private val config = Properties()

	abstract fun readProperties()

	fun loadConfig(file: File) {
		if (file.exists()) file.reader().use(config::load)
		readProperties()
		file.parentFile?.mkdirs()
		file.writer().use { config.store(it, null) }
	}

	/**
	 * Restart and comment are ignored, while Forge configs store comments.
	 */
	fun <T : Any> loadProp(category: String, key: String, default: T, restart: Boolean, comment: String): T {
		val value = config.getProperty("$category.$key") ?: default.toString().also { config["$category.$key"] = it }
		return (if (default is Double) value.toDouble() else value.toBoolean()) as T
	}
}
