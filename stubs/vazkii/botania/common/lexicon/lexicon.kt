// Stand-in for Botania's lexicon entry that adds itself to its category.
package vazkii.botania.common.lexicon

import vazkii.botania.api.BotaniaAPI
import vazkii.botania.api.lexicon.*

class CLexiconEntry(key: String, category: LexiconCategory, val mod: String) : LexiconEntry(key, category) {
	init {
		BotaniaAPI.addEntry(this, category)
	}
}
