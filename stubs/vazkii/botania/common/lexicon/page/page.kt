// Stand-in for Botania's lexicon pages.
package vazkii.botania.common.lexicon.page

import net.minecraft.item.crafting.IRecipe
import vazkii.botania.api.lexicon.LexiconPage

/**
 * This page draws nothing, unlike Botania's PageText, which renders the page's localized text.
 */
class PageText(name: String) : LexiconPage(name)

class PageCraftingRecipe(name: String, val recipe: IRecipe) : LexiconPage(name)
