// Stand-in for Thaumcraft's creative tab.
package thaumcraft.common

import net.minecraft.creativetab.CreativeTabs

object Thaumcraft {
	val tabTC = CreativeTabs("thaumcraft")
}
