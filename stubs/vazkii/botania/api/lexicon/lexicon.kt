// Stand-in for Botania's lexicon.
package vazkii.botania.api.lexicon

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.world.World

class LexiconCategory(val unlocalizedName: String)

class KnowledgeType(val id: String)

open class LexiconPage(var unlocalizedName: String)

open class LexiconEntry(val key: String, val category: LexiconCategory) {
	var pages = listOf<LexiconPage>()
	var knowledgeType: KnowledgeType? = null

	fun getUnlocalizedName() = "botania.entry.$key"

	fun setLexiconPages(vararg pages: LexiconPage) = apply {
		pages.forEach { it.unlocalizedName = "botania.page.$key${it.unlocalizedName}" }
		// This replaces earlier pages, while Botania's version appends them.
		this.pages = pages.toList()
	}

	fun setKnowledgeType(type: KnowledgeType) = apply { knowledgeType = type }
}

interface ILexiconable {
	fun getEntry(world: World, x: Int, y: Int, z: Int, player: EntityPlayer?, lexicon: ItemStack?): LexiconEntry
}
