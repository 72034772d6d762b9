// Stand-in for MFR's setup.
package powercrystals.minefactoryreloaded.setup

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraftforge.common.config.Property

object MFRConfig {
	/**
	 * Fixed at 50, while MFR reads it from config.
	 */
	val breederShutdownThreshold = Property(50)
}

enum class Machine(val blockIndex: Int) { MobCounter(0) }

object MFRThings {
	val machineBlocks = listOf(Block(Material.iron).setBlockName("mfr.machine.0"))
}
