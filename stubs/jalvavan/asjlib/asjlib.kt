// Stand-in for the shared library's helpers.
package jalvavan.asjlib

import kotlin.random.Random
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.launchwrapper.Launch
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.AxisAlignedBB
import net.minecraft.world.World
import net.minecraftforge.oredict.ShapedOreRecipe

val Int.D get() = toDouble()
val Double.I get() = toInt()

fun String.capitalized() = replaceFirstChar { it.uppercase() }

fun getBoundingBox(x: Int, y: Int, z: Int) = AxisAlignedBB(x.D, y.D, z.D, x.D, y.D, z.D)

fun AxisAlignedBB.offset(d: Double) = AxisAlignedBB(minX + d, minY + d, minZ + d, maxX + d, maxY + d, maxZ + d)

fun AxisAlignedBB.expand(range: Number) = range.toDouble().let { AxisAlignedBB(minX - it, minY - it, minZ - it, maxX + it, maxY + it, maxZ + it) }

fun Entity.boundingBox(range: Number) = field_70121_D.expand(range)

fun TileEntity.boundingBox(range: Number) =
	AxisAlignedBB(field_145851_c.D, field_145848_d.D, field_145849_e.D, field_145851_c + 1.0, field_145848_d + 1.0, field_145849_e + 1.0).expand(range)

fun Entity.setMotion(x: Double, y: Double, z: Double) {
	motionX = x
	motionY = y
	motionZ = z
}

var ItemStack.meta
	get() = itemDamage
	set(value) { itemDamage = value }

operator fun IInventory.get(slot: Int) = func_70301_a(slot)
operator fun IInventory.set(slot: Int, stack: ItemStack?) = func_70299_a(slot, stack)

fun <T> MutableList<T>.removeRandom() = removeAt(Random.nextInt(size))

fun <T> getEntitiesWithinAABB(world: World, type: Class<T>, box: AxisAlignedBB) = world.func_72872_a(type, box) as MutableList<T>

object ASJUtilities {
	val isClient get() = Launch.client

	fun warn(message: String) = System.err.println("[WARN] $message")

	fun addOreDictRecipe(output: ItemStack, vararg recipe: Any) { CraftingManager.getInstance().recipes += ShapedOreRecipe(output, *recipe) }

	fun dispatchTEToNearbyPlayers(tile: TileEntity) {
		val packet = tile.getDescriptionPacket() ?: return
		// Here each player's packets list gets the packet, with no network send.
		getEntitiesWithinAABB(tile.field_145850_b, EntityPlayer::class.java, tile.boundingBox(64)).forEach { it.packets += packet }
	}
}
