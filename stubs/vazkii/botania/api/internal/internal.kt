// Stand-in for Botania's mana burst.
package vazkii.botania.api.internal

interface IManaBurst {
	val isFake: Boolean
}
