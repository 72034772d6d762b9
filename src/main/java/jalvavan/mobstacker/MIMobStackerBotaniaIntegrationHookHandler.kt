/*
 * Replaces Botania's shedding tick so stacked mobs shed faster and drop larger stacks, and adds
 * the stack drum to the forest drum's creative list. Both functions are hook targets that
 * MIMobStackerIntegrationHookLoader registers by name.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.I

import gloomyfolken.hooklib.asm.Hook
import gloomyfolken.hooklib.asm.ReturnCondition

import kotlin.jvm.JvmStatic
import kotlin.math.max

import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraftforge.event.entity.living.LivingEvent

import vazkii.botania.common.block.mana.BlockForestDrum
import vazkii.botania.common.core.handler.SheddingHandler

object MIMobStackerBotaniaIntegrationHookHandler {

    /**
     * ReturnCondition.ALWAYS makes Botania's own shedding method return right after this body
     * runs, so this code fully replaces it.
     */
    @Hook(returnCondition = ReturnCondition.ALWAYS)
    @JvmStatic
    fun onLivingUpdate(sh: SheddingHandler, event: LivingEvent.LivingUpdateEvent) {
        with(event.entityLiving) {
            if (worldObj.isRemote) return

            val pattern = SheddingHandler.getShedPattern(this) ?: return

            // The stored stack size counts the extra mobs, so adding 1 gives the total number of
            // mobs.
            val count = entityData.getInteger("mobstacker.stackSize") + 1
            // bigger stacks shed more often, scaled by the configured coefficient
            val rate = max(1.0, pattern.rate / (count / MIMobStackerIntegrationConfigHandler.coef + (1 - 1 / MIMobStackerIntegrationConfigHandler.coef))).I
            if (worldObj.rand.nextInt(rate) == 0) {
                val stack = pattern.itemStack.copy()
                // One drop carries one item per mob in the stack.
                stack.stackSize = count
                entityDropItem(stack, 0f)
            }
        }
    }

    /**
     * Runs after Botania fills the list and places the stack drum at index size − 1, just before
     * the last forest drum variant.
     */
    @Hook(injectOnExit = true)
    @JvmStatic
    fun getSubBlocks(block: BlockForestDrum, item: Item?, tab: CreativeTabs?, list: MutableList<ItemStack>) = list.add(list.size - 1, ItemStack(MIBotaniaIntegrationHandler.stackDrum))

}
