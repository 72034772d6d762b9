/*
 * Turns Life essentia into breeding for nearby animals that carry stacked mobs. Each server tick,
 * drawEssentia may pull one unit from the tube on the facing side and add a charge. While more
 * than one charge is held, updateAnimals runs every 300 ticks and spends one charge per breeding
 * mob, pairing them to spawn babies. Only facing and charges are saved to NBT, and each charge
 * change is pushed to nearby players.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.boundingBox
import jalvavan.asjlib.extendables.block.ASJTile
import jalvavan.asjlib.get
import jalvavan.asjlib.meta
import jalvavan.asjlib.removeRandom
import net.minecraft.entity.passive.EntityAnimal
import net.minecraft.entity.passive.EntitySheep
import net.minecraft.init.Items
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.NetworkManager
import net.minecraft.network.play.server.S35PacketUpdateTileEntity
import net.minecraft.world.EnumSkyBlock
import net.minecraftforge.common.util.ForgeDirection
import thaumcraft.api.ThaumcraftApiHelper
import thaumcraft.api.aspects.Aspect
import thaumcraft.api.aspects.IEssentiaTransport

class MITileStackLamp : ASJTile(), IEssentiaTransport {

    var facing: ForgeDirection = ForgeDirection.DOWN

    var charges = 0
    var count = 0

    override fun onDataPacket(net: NetworkManager?, packet: S35PacketUpdateTileEntity) {
        super.onDataPacket(net, packet)
        // The light and render refresh below happens only on the client, after a packet arrives.
        if (field_145850_b?.field_72995_K != true) return

        field_145850_b.func_147463_c(EnumSkyBlock.Block, field_145851_c, field_145848_d, field_145849_e)
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e)
    }

    override fun func_145845_h() {
        if (field_145850_b.field_72995_K) return

        // drawEssentia is skipped once 60 charges are held, so its delay counter also stops
        // advancing.
        if (charges < 60 && drawEssentia()) {
            charges++
            ASJUtilities.dispatchTEToNearbyPlayers(this)
        }
        // count advances only while charges exceeds 1. Its first value is 0, so breeding runs at
        // once, then every 300 such ticks.
        if (charges > 1 && count++ % 300 == 0) {
            updateAnimals()
        }
    }

    fun updateAnimals() {
        val list = field_145850_b.func_72872_a(EntityAnimal::class.java, boundingBox(7)) as MutableList<EntityAnimal>
        list.forEach {
            val data = it.entityData
            // Index 0 is the live entity and 1..size are the mobs stored in its NBT; an animal
            // with no stored mobs is skipped.
            val size = data.func_74762_e("mobstacker.stackSize")
            if (size < 1) return@forEach
            val indices = ArrayList<Int>()
            // The live animal is a candidate only at growing age 0. A stored mob is a candidate
            // when its Age tag is 0.
            if (it.func_70874_b() == 0) indices += 0
            for (i in 1..size) if (MSStackHandler.getMobInfo(data, i).func_74762_e("Age") == 0) indices += i

            // Each breeding mob costs one charge. Example: 5 charges and 7 candidates trim to 5,
            // drop to 4 for an even count, and make 2 babies, leaving 1 charge.
            while (indices.size > charges) indices.removeRandom()
            if (indices.size < 2) return@forEach
            if (indices.size % 2 != 0) indices.removeRandom()

            // The live parent and the stored parents all get the same 6000 age, so each is held
            // off from breeding again.
            indices.forEach { i ->
                if (i == 0) it.func_70873_a(6000)
                else MSStackHandler.getMobInfo(data, i).func_74768_a("Age", 6000)
            }
            charges -= indices.size

            // one child per pair of breeding mobs
            for (i in 0 until indices.size step 2) {
                val baby = it.func_90011_a(it)
                // Setting -24000 makes the new entity a baby. It is then placed at the parent's
                // position and rotation.
                baby.func_70873_a(-24000)
                baby.func_70012_b(it.field_70165_t, it.field_70163_u, it.field_70161_v, it.field_70177_z, it.field_70125_A)

                if (baby is EntitySheep) {
                    val meta0 = getColor(it, data, indices[i])
                    val meta1 = getColor(it, data, indices[i + 1])

                    // mix the parents' dyes in the crafting grid to pick the lamb's colour
                    MFMobStackerFarmingHandler.omgFuckingStupidMojangDoingShit[0]!!.meta = meta0
                    MFMobStackerFarmingHandler.omgFuckingStupidMojangDoingShit[1]!!.meta = meta1
                    val stack = CraftingManager.func_77594_a().func_82787_a(
                        MFMobStackerFarmingHandler.omgFuckingStupidMojangDoingShit,
                        baby.field_70170_p
                    )

                    // If the two dyes craft into a dye, the lamb takes that colour. Otherwise it
                    // takes one parent's colour at random, converted back from dye metadata.
                    baby.func_70891_b(
                        15 - if (stack != null && stack.func_77973_b() === Items.field_151100_aR) stack.meta
                        else if (baby.func_70681_au().nextBoolean()) meta0 else meta1
                    )
                }

                // The loop spawns seven heart particles, scattered within the parent's width and
                // height.
                for (h in 0..6) it.field_70170_p.func_72869_a(
                    "heart", it.field_70165_t + it.func_70681_au().nextFloat() * it.field_70130_N * 2 - it.field_70130_N,
                    it.field_70163_u + 0.5 + it.func_70681_au().nextFloat() * it.field_70131_O,
                    it.field_70161_v + it.func_70681_au().nextFloat() * it.field_70130_N * 2 - it.field_70130_N,
                    it.func_70681_au().nextGaussian() * 0.02, it.func_70681_au().nextGaussian() * 0.02,
                    it.func_70681_au().nextGaussian() * 0.02
                )

                it.field_70170_p.func_72838_d(baby)
            }
        }
    }

    override fun readCustomNBT(nbt: NBTTagCompound) {
        // count and drawDelay are not stored, so both restart at 0 after loading.
        facing = nbt.func_74762_e("orientation").let { ForgeDirection.getOrientation(it) }
        charges = nbt.func_74762_e("charges")
    }

    override fun writeCustomNBT(nbt: NBTTagCompound) {
        nbt.func_74768_a("orientation", facing.ordinal)
        nbt.func_74768_a("charges", charges)
    }

    var drawDelay = 0
    fun drawEssentia(): Boolean {
        // Essentia is pulled on at most one of every five calls.
        drawDelay++
        if (drawDelay % 5 != 0) return false

        val te = ThaumcraftApiHelper.getConnectableTile(field_145850_b, field_145851_c, field_145848_d, field_145849_e, facing) as? IEssentiaTransport ?: return false

        if (!te.canOutputTo(facing.opposite)) return false

        // Essentia is pulled only when the neighbour's suction is lower than this tile's 128 on
        // the facing side.
        if (te.getSuctionAmount(facing.opposite) < this.getSuctionAmount(facing)) {
            if (te.takeEssentia(Aspect.LIFE, 1, facing.opposite) == 1) return true
        }
        return false
    }

    /**
     * The lamp connects and accepts only on its facing side, never outputs, and reports no stored
     * essentia.
     */
    override fun isConnectable(face: ForgeDirection) = face == facing
    override fun canInputFrom(face: ForgeDirection) = face == facing
    override fun canOutputTo(face: ForgeDirection?) = false
    override fun setSuction(aspect: Aspect?, amount: Int) {}
    override fun renderExtendedTube() = false
    override fun getMinimumSuction() = 0
    override fun getSuctionType(face: ForgeDirection?) = Aspect.LIFE!!
    override fun getSuctionAmount(face: ForgeDirection) = if (face == facing) 128 else 0
    override fun getEssentiaType(loc: ForgeDirection?) = null
    override fun getEssentiaAmount(loc: ForgeDirection?) = 0
    override fun takeEssentia(aspect: Aspect?, amount: Int, facing: ForgeDirection?) = 0
    override fun addEssentia(aspect: Aspect?, amount: Int, facing: ForgeDirection?) = 0

    private fun getColor(target: EntityAnimal, data: NBTTagCompound, i: Int): Int {
        // Index 0 reads the live sheep's fleece, while a non-sheep counts as colour 0. A stored
        // mob reads its Color tag.
        return 15 - if (i == 0) (target as? EntitySheep)?.func_70896_n() ?: 0
        else MSStackHandler.getMobInfo(data, i).func_74762_e("Color")
    }
}
