// Stand-in for Minecraft 1.7.10's icon register.
package net.minecraft.client.renderer.texture

import net.minecraft.util.IIcon

interface IIconRegister {
	fun registerIcon(name: String): IIcon
}
