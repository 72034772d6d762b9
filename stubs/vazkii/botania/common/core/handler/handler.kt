// Stand-in for Botania's shedding.
package vazkii.botania.common.core.handler

import gloomyfolken.hooklib.minecraft.HookLoader
import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack
import net.minecraftforge.event.entity.living.LivingEvent

class SheddingHandler {
	class ShedPattern(val entityClass: Class<*>, val itemStack: ItemStack, val rate: Int)

	fun onLivingUpdate(event: LivingEvent.LivingUpdateEvent) {
		if (HookLoader.start(this, "onLivingUpdate", event)) return
		val entity = event.entityLiving
		val pattern = getShedPattern(entity) ?: return
		if (!entity.field_70170_p.isRemote && entity.field_70170_p.rand.nextInt(pattern.rate) == 0) entity.entityDropItem(pattern.itemStack.copy(), 0f)
	}

	companion object {
		/**
		 * The list starts empty and nothing here fills it; Botania loads its shed patterns from
		 * config.
		 */
		val patterns = mutableListOf<ShedPattern>()
		fun getShedPattern(entity: Entity) = patterns.find { it.entityClass.isInstance(entity) }
	}
}
