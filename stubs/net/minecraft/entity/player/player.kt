// Stand-in for Minecraft's player; it keeps packets sent to it.
package net.minecraft.entity.player

import net.minecraft.entity.EntityLivingBase
import net.minecraft.world.World

open class EntityPlayer(world: World?) : EntityLivingBase(world) {
	val packets = mutableListOf<Any>()
}
