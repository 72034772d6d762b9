// Stand-in for Thaumcraft's research items and pages.
package thaumcraft.api.research

import net.minecraft.item.ItemStack
import thaumcraft.api.aspects.*
import thaumcraft.api.crafting.*

/** A page of text under a lang key, or of a recipe. */
class ResearchPage private constructor(val text: String?, val recipe: Any?) {
	constructor(text: String) : this(text, null)
	constructor(recipe: InfusionRecipe) : this(null, recipe)
	constructor(recipe: IArcaneRecipe) : this(null, recipe)
}

class ResearchItem(val key: String, val category: String, val tags: AspectList, val displayColumn: Int, val displayRow: Int, val complexity: Int, val icon: ItemStack) {
	var pages = listOf<ResearchPage>()
	var isConcealed = false
	var isSecondary = false
	var aspectTriggers = listOf<Aspect>()
	var parents = listOf<String>()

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
