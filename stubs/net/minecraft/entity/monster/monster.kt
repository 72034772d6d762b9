// Stand-in for Minecraft 1.7.10's hostile mob base.
package net.minecraft.entity.monster

import net.minecraft.entity.EntityLivingBase
import net.minecraft.world.World

open class EntityMob(world: World?) : EntityLivingBase(world)
