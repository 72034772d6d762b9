// Stand-in for HookLib's hook annotation.
package gloomyfolken.hooklib.asm

/**
 * HookLib also has ON_TRUE, ON_NULL and ON_NOT_NULL.
 */
enum class ReturnCondition { NEVER, ALWAYS }

annotation class Hook(val returnCondition: ReturnCondition = ReturnCondition.NEVER, val injectOnExit: Boolean = false) {
	annotation class ReturnValue
}
