// Stand-in for Botania's blocks.
package vazkii.botania.common.block

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import vazkii.botania.common.block.mana.BlockForestDrum

object ModBlocks {
	val dreamwood = Block(Material.wood).setBlockName("dreamwood")
	val forestDrum = BlockForestDrum()
}
