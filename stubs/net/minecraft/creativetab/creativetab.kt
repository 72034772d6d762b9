// Stand-in for Minecraft 1.7.10's creative tabs.
package net.minecraft.creativetab

open class CreativeTabs(val label: String)
