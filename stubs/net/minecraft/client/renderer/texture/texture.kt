// Stand-in for Minecraft's icon register.
package net.minecraft.client.renderer.texture

import net.minecraft.util.IIcon

interface IIconRegister {
	fun registerIcon(name: String): IIcon
}
