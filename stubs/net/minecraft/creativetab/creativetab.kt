// Stand-in for Minecraft's creative tabs.
package net.minecraft.creativetab

open class CreativeTabs(val label: String)
