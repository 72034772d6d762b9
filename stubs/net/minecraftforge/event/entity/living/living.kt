// Stand-in for Forge's living event.
package net.minecraftforge.event.entity.living

import net.minecraft.entity.EntityLivingBase

open class LivingEvent(val entityLiving: EntityLivingBase) {
	class LivingUpdateEvent(entity: EntityLivingBase) : LivingEvent(entity)
}
