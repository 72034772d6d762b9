// Stand-in for Botania's creative tab.
package vazkii.botania.common.core

import net.minecraft.creativetab.CreativeTabs

object BotaniaCreativeTab : CreativeTabs("botania") {
	val INSTANCE get() = this
}
