// Stand-in for Thaumcraft's research.
package thaumcraft.api.research

import net.minecraft.item.ItemStack
import thaumcraft.api.aspects.*

/** A page of text under a lang key, or of a recipe. */
class ResearchPage(val content: Any) {
	val text = content as? String
}

class ResearchItem(val key: String, val category: String, tags: AspectList, column: Int, row: Int, complexity: Int, icon: ItemStack) {
	var pages = listOf<ResearchPage>()
	var isConcealed = false
	var isSecondary = false
	var aspectTriggers = listOf<Aspect>()
	var parents = listOf<String>()

	/**
	 * This returns the lang key, while Thaumcraft's getName and getText return the translated
	 * text.
	 */
	fun getName() = "tc.research_name.$key"
	fun getText() = "tc.research_text.$key"
	fun setPages(vararg pages: ResearchPage) = apply { this.pages = pages.toList() }
	fun setConcealed() = apply { isConcealed = true }
	fun setSecondary() = apply { isSecondary = true }
	fun setAspectTriggers(vararg aspects: Aspect) = apply { aspectTriggers = aspects.toList() }
	fun setParents(vararg parents: String) = apply { this.parents = parents.toList() }
	fun registerResearchItem() = apply { ResearchCategories.research[key] = this }
}

object ResearchCategories {
	val research = LinkedHashMap<String, ResearchItem>()
}
