/*
 * Turns a mana burst hitting the drum into area farming work for stacked mobs. On the client, a
 * hit only shows a note particle. On the server, the drum scans living entities nearby and does
 * two things. Cows turn loose empty buckets around them into milk buckets. Sheep and mooshrooms
 * are sheared in random order, and the shearing scales with each mob's stored stack size. The
 * block is added to creative lists only through the forest drum hook, and its lexicon entry comes
 * from MIBotaniaIntegrationHandler.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.D
import jalvavan.asjlib.boundingBox
import jalvavan.asjlib.expand
import jalvavan.asjlib.extendables.block.BlockMod
import jalvavan.asjlib.getBoundingBox
import jalvavan.asjlib.offset
import jalvavan.asjlib.setMotion

import java.util.Collections

import net.minecraft.block.material.Material
import net.minecraft.client.renderer.texture.IIconRegister
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.passive.EntityCow
import net.minecraft.entity.passive.EntityMooshroom
import net.minecraft.entity.passive.EntitySheep
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.Items
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.IIcon
import net.minecraft.world.World

import vazkii.botania.api.internal.IManaBurst
import vazkii.botania.api.lexicon.ILexiconable
import vazkii.botania.api.lexicon.LexiconEntry
import vazkii.botania.api.mana.IManaTrigger
import vazkii.botania.client.core.helper.IconHelper
import vazkii.botania.common.core.BotaniaCreativeTab

class MIBlockStackDrum : BlockMod(Material.wood), IManaTrigger, ILexiconable {

    init {
        // The collision box is 3/16 to 13/16 across and 14/16 tall, so it is smaller than a full
        // block, which is why the two overrides below report the block as not opaque.
        setBlockBounds(0.1875f, 0f, 0.1875f, 0.8125f, 0.875f, 0.8125f)
        setCreativeTab(BotaniaCreativeTab.INSTANCE)
        setHardness(2f)
        setBlockName("StackDrum")
        setStepSound(soundTypeWood)
    }

    override fun isOpaqueCube() = false
    override fun renderAsNormalBlock() = false

    override fun registerBlockIcons(reg: IIconRegister) {
        blockIcon = IconHelper.forBlock(reg, this)
        iconBase = IconHelper.forBlock(reg, this, "Base")
    }

    lateinit var iconBase: IIcon

    /**
     * Sides 0 and 1 are bottom and top and use the base icon; the four sides use the main icon,
     * which registerBlockIcons must have set first.
     */
    override fun getIcon(side: Int, meta: Int): IIcon = if (side < 2) iconBase else blockIcon!!

    override fun onBurstCollision(burst: IManaBurst, world: World, x: Int, y: Int, z: Int) {
        // Fake bursts from Botania previews do nothing at all.
        if (burst.isFake) return
        if (world.isRemote) {
            world.spawnParticle("note", x + 0.5, y + 1.2, z + 0.5, 1 / 24.0, 0.0, 0.0)
            return
        }
        val range = 10

        // The search box is the block's bounding box, shifted and then expanded by range, so mobs
        // about ten blocks from the drum are caught.
        val mobs = world.getEntitiesWithinAABB(EntityLivingBase::class.java, getBoundingBox(x, y, z).offset(0.5).expand(range)) as MutableList<EntityLivingBase>

        val shearables = mutableListOf<EntityLivingBase>()

        mobs.forEach {
            // Branch order matters: EntityMooshroom is a subclass of EntityCow, so testing it
            // first sends mooshrooms to shearing instead of milking.
            when (it) {
                is EntitySheep, is EntityMooshroom -> {
                    shearables += it
                }

                // cows turn nearby empty buckets into milk buckets
                is EntityCow -> {
                    (world.getEntitiesWithinAABB(EntityItem::class.java, it.boundingBox(0.25)) as MutableList<EntityItem>).forEach { item ->
                        val stack = if (!item.isDead) item.entityItem ?: return@forEach else return@forEach
                        if (stack.item == Items.bucket) {
                            // Each bucket in the dropped stack becomes one milk bucket, so a stack
                            // of 3 buckets drops 3 milk buckets, each with its own random motion.
                            while (stack.stackSize > 0) {
                                it.entityDropItem(ItemStack(Items.milk_bucket), 1f).setMotion(
                                        world.rand.nextDouble() * 0.05,
                                        world.rand.nextDouble() * 2 - 1,
                                        world.rand.nextDouble() * 2 - 1)
                                stack.stackSize--
                            }
                            // Killing the item entity stops the emptied stack from being found
                            // again by another cow in this same pass.
                            item.setDead()
                        }
                    }
                }
            }
        }

        // The shuffle makes the shearing order change from one collision to the next.
        Collections.shuffle(shearables)

        // One shears stack is shared by every tryToShear call in this pulse.
        val shears = ItemStack(Items.shears)

        shearables.forEach {
            // A mob without the NBT key reads as 0 and is skipped, so only mobs that carry a stack
            // size are sheared.
            val stackSize = it.entityData.getInteger("mobstacker.stackSize")
            if (stackSize >= 1) MFMobStackerFarmingHandler.tryToShear(it, it, stackSize, shears)
        }

        repeat(10) { world.playSoundEffect(x.D, y.D, z.D, "note.bd", 1f, 1f) }
    }

    /**
     * The empty body keeps the block out of creative lists on its own;
     * MIMobStackerBotaniaIntegrationHookHandler inserts it next to the forest drums instead.
     */
    override fun getSubBlocks(item: Item?, tab: CreativeTabs?, list: MutableList<Any?>?) {}

    override fun getEntry(world: World, x: Int, y: Int, z: Int, player: EntityPlayer?, lexicon: ItemStack?): LexiconEntry = MIBotaniaIntegrationHandler.stackDrumEntry
}
