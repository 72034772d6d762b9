// Stand-in for HookLib's loader; hooked targets call start or exit.
package gloomyfolken.hooklib.minecraft

import cpw.mods.fml.relauncher.IFMLLoadingPlugin
import gloomyfolken.hooklib.asm.*
import java.lang.reflect.Method

abstract class HookLoader : IFMLLoadingPlugin {
	abstract fun registerHooks()

	override fun injectData(data: Map<String, Any?>) = registerHooks()

	fun registerHookContainer(name: String) {
		// Only collects the annotated methods for start and exit to call; HookLib rewrites the
		// target classes instead.
		hooks += Class.forName(name, true, javaClass.classLoader).methods.filter { it.isAnnotationPresent(Hook::class.java) }
	}

	companion object {
		val hooks = mutableListOf<Method>()

		private fun find(target: Any, name: String, onExit: Boolean) =
			hooks.filter { it.name == name && it.parameterTypes[0] == target.javaClass && it.getAnnotation(Hook::class.java).injectOnExit == onExit }

		private fun always(hook: Method) = hook.getAnnotation(Hook::class.java).returnCondition == ReturnCondition.ALWAYS

		fun start(target: Any, name: String, vararg args: Any?) = find(target, name, false).map { it.invoke(null, target, *args); always(it) }.any { it }

		fun <T> exit(target: Any, name: String, ret: T, vararg args: Any?): T = find(target, name, true).fold(ret) { r, hook ->
			val returned = if (hook.parameterAnnotations.last().any { it is Hook.ReturnValue }) arrayOf<Any?>(r) else arrayOf()
			val value = hook.invoke(null, target, *args, *returned)
			if (always(hook)) value as T else r
		}
	}
}
