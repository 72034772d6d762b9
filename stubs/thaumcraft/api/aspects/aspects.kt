// Stand-in for Thaumcraft's aspects.
package thaumcraft.api.aspects

import net.minecraftforge.common.util.ForgeDirection

class Aspect(val tag: String) {
	override fun toString() = tag

	companion object {
		/**
		 * Thaumcraft's real tags are messis, machina and victus, so these English tags differ from
		 * them.
		 */
		val HARVEST = Aspect("harvest")
		val MECHANISM = Aspect("mechanism")
		val LIFE = Aspect("life")
	}
}

class AspectList {
	val aspects = LinkedHashMap<Aspect, Int>()
	fun add(aspect: Aspect, amount: Int) = apply { aspects[aspect] = (aspects[aspect] ?: 0) + amount }
}

interface IEssentiaTransport {
	fun isConnectable(face: ForgeDirection): Boolean
	fun canInputFrom(face: ForgeDirection) = false
	fun canOutputTo(face: ForgeDirection?): Boolean
	fun setSuction(aspect: Aspect?, amount: Int) {}
	fun renderExtendedTube() = false
	fun getMinimumSuction() = 0
	fun getSuctionType(face: ForgeDirection?): Aspect? = null
	fun getSuctionAmount(face: ForgeDirection): Int
	fun getEssentiaType(loc: ForgeDirection?): Aspect? = null
	fun getEssentiaAmount(loc: ForgeDirection?) = 0
	fun takeEssentia(aspect: Aspect?, amount: Int, facing: ForgeDirection?): Int
	fun addEssentia(aspect: Aspect?, amount: Int, facing: ForgeDirection?) = 0
}
