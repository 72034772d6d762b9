// Stand-in for Botania's API.
package vazkii.botania.api

import net.minecraft.item.crafting.CraftingManager
import vazkii.botania.api.lexicon.*

object BotaniaAPI {
	val categoryDevices = LexiconCategory("botania.category.devices")
	val elvenKnowledge = KnowledgeType("elven")
	val entries = mutableListOf<LexiconEntry>()

	fun getLatestAddedRecipe() = CraftingManager.getInstance().recipes.last()

	// The category argument is ignored here, while Botania also adds the entry to that category's
	// list.
	fun addEntry(entry: LexiconEntry, category: LexiconCategory) { entries += entry }
}
