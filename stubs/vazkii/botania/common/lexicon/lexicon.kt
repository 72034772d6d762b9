// Stand-in for Botania's lexicon entry.
package vazkii.botania.common.lexicon

import vazkii.botania.api.BotaniaAPI
import vazkii.botania.api.lexicon.*

class CLexiconEntry(key: String, category: LexiconCategory, mod: String) : LexiconEntry(key, category) {
	init {
		BotaniaAPI.addEntry(this, category)
	}
}
