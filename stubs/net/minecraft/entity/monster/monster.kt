// Stand-in for Minecraft's hostile mobs.
package net.minecraft.entity.monster

import net.minecraft.entity.EntityLivingBase
import net.minecraft.world.World

open class EntityMob(world: World?) : EntityLivingBase(world)
