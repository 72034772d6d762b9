// Stand-in for Botania's icon helper.
package vazkii.botania.client.core.helper

import net.minecraft.block.Block
import net.minecraft.client.renderer.texture.IIconRegister

object IconHelper {
	fun forBlock(reg: IIconRegister, block: Block, suffix: String = "") = reg.registerIcon("botania:" + block.unlocalizedName.removePrefix("tile.") + suffix)
}
