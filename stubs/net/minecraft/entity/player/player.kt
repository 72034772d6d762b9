// Stand-in for Minecraft 1.7.10's player, with the packets the server sent it.
package net.minecraft.entity.player

import net.minecraft.entity.EntityLivingBase
import net.minecraft.world.World

open class EntityPlayer(world: World?) : EntityLivingBase(world) {
	val packets = mutableListOf<Any>()
}
