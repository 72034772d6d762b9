/*
 * Builds the stack drum block, its crafting recipe and its Botania lexicon entry once, when the
 * object is first used. The recipe mode comes from MIMobStackerIntegrationConfigHandler.hardCraft,
 * so the config must be read before this object is touched.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.capitalized

import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.item.crafting.IRecipe

import vazkii.botania.api.BotaniaAPI
import vazkii.botania.api.lexicon.LexiconEntry
import vazkii.botania.common.block.ModBlocks
import vazkii.botania.common.lexicon.CLexiconEntry
import vazkii.botania.common.lexicon.page.PageCraftingRecipe
import vazkii.botania.common.lexicon.page.PageText

object MIBotaniaIntegrationHandler {

    val stackDrum = MIBlockStackDrum()

    val recipeStackDrum: IRecipe

    val stackDrumEntry: LexiconEntry

    init {
        // Hard mode needs dreamwood (meta 5), terrasteel ingots and a forest drum of meta 1.
        // Otherwise the drum and that forest drum simply craft into each other.
        if (MIMobStackerIntegrationConfigHandler.hardCraft) ASJUtilities.addOreDictRecipe(ItemStack(stackDrum),
                "WTW", "WDW", "WTW",
                'W', ItemStack(ModBlocks.dreamwood, 1, 5), 'T', "ingotTerrasteel", 'D', ItemStack(ModBlocks.forestDrum, 1, 1))
        else {
            CraftingManager.getInstance().addShapelessRecipe(ItemStack(ModBlocks.forestDrum, 1, 1), ItemStack(stackDrum))
            // This must stay the second shapeless recipe, because the line below takes the most
            // recently added recipe and the lexicon page should show the one that yields the stack
            // drum.
            CraftingManager.getInstance().addShapelessRecipe(ItemStack(stackDrum), ItemStack(ModBlocks.forestDrum, 1, 1))
        }

        recipeStackDrum = BotaniaAPI.getLatestAddedRecipe()

        // The entry has a text page and a recipe page and needs elven knowledge to read.
        stackDrumEntry = CLexiconEntry("stackDrum", BotaniaAPI.categoryDevices, "mobstacker".lowercase().capitalized()).setLexiconPages(PageText("0"), PageCraftingRecipe("1", recipeStackDrum)).setKnowledgeType(BotaniaAPI.elvenKnowledge)
    }
}
