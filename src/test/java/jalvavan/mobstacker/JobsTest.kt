/*
 * Boots every mod once as a client, then drives the drum, lamp, renderer and farming machines
 * against stacks from Host.stack. Each test gets its own World, but crafting recipes and
 * SheddingHandler patterns are shared, so what one test adds stays for later ones.
 */
package jalvavan.mobstacker

import cpw.mods.fml.client.registry.ClientRegistry
import cpw.mods.fml.common.registry.GameRegistry
import gloomyfolken.hooklib.minecraft.HookLoader
import jalvavan.mobstacker.Host.age
import jalvavan.mobstacker.Host.stack
import jalvavan.mobstacker.MSMobStackerAPI.getStackSize
import net.minecraft.client.renderer.Tessellator
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.monster.EntityMob
import net.minecraft.entity.passive.*
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.*
import net.minecraft.inventory.IInventory
import net.minecraft.item.*
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.launchwrapper.Launch
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.play.server.S35PacketUpdateTileEntity
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.World
import net.minecraftforge.common.util.ForgeDirection
import net.minecraftforge.common.util.ForgeDirection.*
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent
import net.minecraftforge.fluids.FluidStack
import org.junit.Assert.*
import org.junit.Test
import powercrystals.minefactoryreloaded.MFRRegistry
import powercrystals.minefactoryreloaded.api.*
import powercrystals.minefactoryreloaded.setup.MFRConfig
import powercrystals.minefactoryreloaded.tile.machine.*
import thaumcraft.api.aspects.*
import thaumcraft.api.research.ResearchCategories
import thaumcraft.common.config.ConfigBlocks
import vazkii.botania.api.BotaniaAPI
import vazkii.botania.api.internal.IManaBurst
import vazkii.botania.common.block.ModBlocks
import vazkii.botania.common.core.handler.SheddingHandler
import vazkii.botania.common.lexicon.page.PageCraftingRecipe

class JobsTest {
	/**
	 * The companion's init runs once when the class loads, before the first test.
	 */
	companion object { init { Host.boot() } }

	val world = World()
	val drum = MIBotaniaIntegrationHandler.stackDrum
	val lampBlock = MIThaumcraftIntegrationHandler.stackLamp
	/**
	 * cows(n) spawns one visible cow holding n stored ones, so cows(3) is a stack of 4.
	 */
	fun cows(stored: Int, world: World = this.world) = stack(world, EntityCow(null), *Array(stored) { EntityCow(null) })
	fun sheep(color: Int, age: Int = 0) = EntitySheep(null).apply { func_70891_b(color); func_70873_a(age) }
	fun drops() = world.entities.filterIsInstance<EntityItem>().filter { !it.isDead }.map { it.entityItem!! }
	fun <T : TileEntity> place(tile: T, world: World = this.world) = tile.also { world.setTileEntity(0, 0, 0, it) }
	fun lamp(charges: Int, world: World = this.world) = place(MITileStackLamp().also { it.charges = charges }, world)
	fun burst(world: World, fake: Boolean = false) = drum.onBurstCollision(object : IManaBurst { override val isFake = fake }, world, 0, 0, 0)

	@Test
	fun bootRegistersHooksBlocksAndContent() {
		assertEquals(listOf(3, 9, listOf(drum.item, lampBlock.item), listOf(MIBotaniaIntegrationHandler.stackDrumEntry), MITileStackLamp::class.java, MITileStackLampRenderer),
			listOf(HookLoader.hooks.map { it.declaringClass }.toSet().size, HookLoader.hooks.size, GameRegistry.blocks.keys.map { GameRegistry.items[it] }, BotaniaAPI.entries, GameRegistry.tileEntities["StackLamp"], ClientRegistry.renderers[MITileStackLamp::class.java]))
		assertEquals(List(6) { true }, Launch.icons.values.toList())
		assertTrue(MIMobStackerIntegrationConfigHandler.hardCraft && Host.config.readText().contains("botania.coef=1.0"))
	}

	@Test
	fun drumShearsEveryStoredMobOnceAndMilksBuckets() {
		// A visible sheep of colour 1 holding colour 2 and an already sheared colour 3; the colour
		// 4 sheep stands alone.
		stack(world, sheep(1), sheep(2), sheep(3).apply { sheared = true })
		world.func_72838_d(sheep(4))
		stack(world, EntityMooshroom(null), EntityMooshroom(null))
		world.func_72838_d(EntityCow(null))
		world.func_72838_d(EntityItem(world, 0.0, 0.0, 0.0, ItemStack(Items.bucket, 16)))
		// a fake burst does nothing; on a client, only a note shows
		burst(world, fake = true)
		val client = World(true).also { burst(it) }
		repeat(2) { burst(world) }
		// Only colours 1 and 2 may drop wool, once each, across both real bursts.
		assertEquals(listOf(1, 2), drops().filter { it.item == Blocks.wool.item }.map { it.itemDamage }.sorted())
		// Expects 20 red mushrooms, all 16 buckets turned to milk, 20 server log entries and one
		// client particle note.
		assertEquals(listOf(20, 16, 0, 20, "particle note"), listOf(Blocks.red_mushroom.item, Items.milk_bucket, Items.bucket).map { i -> drops().filter { it.item == i }.sumOf { it.stackSize } } + world.log.size + client.log)
		assertEquals("botania:StackDrumBase botania:StackDrum", "${drum.getIcon(1, 0).getIconName()} ${drum.getIcon(2, 0).getIconName()}")
	}

	@Test
	fun hardRecipeIsOnTheLexiconPage() {
		val entry = drum.getEntry(world, 0, 0, 0, null, null)
		// With hardCraft on, page 1 holds a shaped recipe starting with dreamwood, terrasteel and
		// a forest drum of damage 1.
		assertTrue((entry.pages[1] as PageCraftingRecipe).recipe.toString().startsWith("shaped [1xtile.dreamwood@5, ingotTerrasteel, 1xtile.dreamwood@5, 1xtile.dreamwood@5, 1xtile.forestDrum@1"))
		assertEquals(listOf(BotaniaAPI.categoryDevices, BotaniaAPI.elvenKnowledge, 2), listOf(entry.category, entry.knowledgeType, entry.pages.count { Launch.lang[it.unlocalizedName] != null }))
	}

	@Test
	fun stackedMobsShedOneItemPerMob() {
		SheddingHandler.patterns += SheddingHandler.ShedPattern(EntityCow::class.java, ItemStack(Items.wheat), 3)
		// a rate of 3 over 3 mobs sheds each update; a client or a mob with no pattern never does
		repeat(20) { SheddingHandler().onLivingUpdate(LivingUpdateEvent(cows(2))) }
		SheddingHandler().onLivingUpdate(LivingUpdateEvent(cows(2, World(true))))
		SheddingHandler().onLivingUpdate(LivingUpdateEvent(stack(world, sheep(0), sheep(0))))
		// One drop of 3 wheat per stack means its three mobs shed into a single item.
		assertEquals(List(20) { 3 }, drops().map { it.stackSize })
	}

	@Test
	fun creativeListsGetTheDrumAndTheLamp() {
		val list = mutableListOf<Any?>()
		ModBlocks.forestDrum.getSubBlocks(ModBlocks.forestDrum.item, null, list)
		ConfigBlocks.blockMetalDevice.getSubBlocks(ConfigBlocks.blockMetalDevice.item, null, list)
		lampBlock.getSubBlocks(lampBlock.item, null, list)
		// indexOfFirst gives -1 for an absent item, so 2 and 14 show where both first appear among
		// 20 entries.
		assertEquals(listOf(2, 14, 20), listOf(drum.item, lampBlock.item).map { i -> list.indexOfFirst { (it as ItemStack).item == i } } + list.size)
	}

	/**
	 * An essentia neighbour that yields only its own aspect, can refuse output and reports a fixed
	 * suction.
	 */
	class Source(val aspect: Aspect, val output: Boolean = true, val suction: Int = 0) : TileEntity(), IEssentiaTransport {
		override fun isConnectable(face: ForgeDirection) = true
		override fun canOutputTo(face: ForgeDirection?) = output
		override fun getSuctionAmount(face: ForgeDirection) = suction
		override fun takeEssentia(aspect: Aspect?, amount: Int, facing: ForgeDirection?) = if (aspect == this.aspect) amount else 0
	}

	@Test
	fun lampLooksLitOnlyWithCharges() {
		val looks = listOf(3, 0).map { charges ->
			lamp(charges)
			(1..2).joinToString("") { lampBlock.getIcon(world, 0, 0, 0, it).getIconName().removePrefix("thaumcraft:lamp_stack_") + " " } + lampBlock.getLightValue(world, 0, 0, 0)
		}
		// 3 charges give the lit top and side icons and light 15; 0 charges give the _off icons
		// and light 8.
		assertEquals(listOf("top side 15", "top_off side_off 8", true), looks + (lampBlock.createNewTileEntity(world, 0) is MITileStackLamp))
	}

	@Test
	fun lampDrawsLifeFromItsFacingSideAndSyncsIt() {
		val player = EntityPlayer(null).also(world::func_72838_d)
		// Wrong aspect, no output and high suction each leave their lamp at 0 charges; only the
		// fourth source fills one.
		val lamps = listOf(Source(Aspect.HARVEST), Source(Aspect.LIFE, false), Source(Aspect.LIFE, suction = 128), Source(Aspect.LIFE)).map { source ->
			world.setTileEntity(0, -1, 0, source)
			// Five ticks facing UP, away from the source below, then 400 facing DOWN toward it.
			lamp(0).apply { facing = UP; repeat(5) { func_145845_h() }; facing = DOWN; repeat(400) { func_145845_h() } }
		}
		val packet = player.packets.last() as S35PacketUpdateTileEntity
		val saved = MITileStackLamp().apply { readFromNBT(NBTTagCompound().also(lamps[3]::writeToNBT)) }
		val client = lamp(0, World(true)).apply { onDataPacket(null, packet) }
		lamps[3].onDataPacket(null, packet)
		// Also expects 60 packets, a light update in the client world's log and a render update in
		// the server world's log.
		assertEquals(listOf(0, 0, 0, 60, 60, DOWN, 60, 60, "light 0 0 0", "render 0 0 0"), lamps.map { it.charges } + player.packets.size + saved.facing + saved.charges + client.charges + client.field_145850_b.log + world.log)
	}

	@Test
	fun lampBreedsTheStoredPairIntoALambOfMixedColour() {
		// red and white make pink; the visible sheep and the first stored one are lambs
		val dye = Items.field_151100_aR
		CraftingManager.getInstance().addShapelessRecipe(ItemStack(dye, 2, 9), ItemStack(dye, 1, 1), ItemStack(dye, 1, 15))
		// Two lambs at -5 and two adults, so only stored slots 2 and 3 can pair.
		val flock = stack(world, sheep(15, -5), sheep(15, -5), sheep(14), sheep(0))
		// the 3 charges left after the pair cut 4 cows to 3, and then to a pair
		val herd = cows(3)
		val lamp = lamp(5)
		lamp.func_145845_h()
		// Babies start at -24000, so the lamb is the only sheep below -5.
		val lamb = world.entities.filterIsInstance<EntitySheep>().single { it.func_70874_b() < -5 }
		// Expects 1 charge left, the stored lamb at -5, both stored parents at 6000, six log
		// entries and lamb colour 6.
		assertEquals(listOf(1, -5, 6000, 6000, 14, 6), listOf(lamp.charges) + (1..3).map { age(flock, it) } + world.log.size + lamb.func_70896_n())
		// func_70874_b / 6000 adds 1 for the visible cow only when it is at 6000, so exactly two
		// herd cows became parents.
		assertEquals(2, (1..3).count { age(herd, it) == 6000 } + herd.func_70874_b() / 6000)
	}

	@Test
	fun researchShowsTheInfusion() {
		val research = ResearchCategories.research["LAMPFERTILITYSTACK"]!!
		// Page 1 must be an infusion whose listing starts with blockMetalDevice of damage 13.
		assertTrue(research.pages[1].content.toString().startsWith("infusion 1xtile.blockMetalDevice@13"))
		// Expects the ARTIFICE category, the LAMPFERTILITY parent, harvest, mechanism and life
		// triggers, and concealment.
		assertEquals("ARTIFICE [LAMPFERTILITY] [harvest, mechanism, life] true", "${research.category} ${research.parents} ${research.aspectTriggers} ${research.isConcealed}")
		assertTrue(listOf(research.getName(), research.getText(), research.pages[0].text).all { Launch.lang[it] != null })
	}

	@Test
	fun rendererDrawsTheConnectorTowardItsFacing() {
		val lamp = lamp(0)
		val ends = listOf(DOWN, UP).map {
			lamp.facing = it
			// The tessellator is one shared object that keeps earlier quads, so each facing starts
			// from an empty list.
			Tessellator.field_78398_a.quads.clear()
			ClientRegistry.renderers[MITileStackLamp::class.java]!!.func_147500_a(lamp, 0.0, 0.0, 0.0, 0f)
			Tessellator.field_78398_a.quads.flatten().map { v -> v[1] }.let { ys -> listOf(ys.size, ys.min(), ys.max()) }
		}
		// Both facings give 24 vertices; DOWN spans y 0..0.625 and UP 0.375..1.
		assertEquals(listOf(listOf(24, 0.0, 0.625), listOf(24, 0.375, 1.0)), ends)
	}

	@Test
	fun breederFeedsTheStoredPairs() {
		// a crowd over the threshold, or a stack of size 0, is not fed
		val breeder = place(TileEntityBreeder())
		cows(0)
		val herd = cows(3)
		// Four wheat is enough for all four ready cows in the herd.
		breeder._inventory[8] = ItemStack(Items.wheat, 4)
		MFRConfig.breederShutdownThreshold.value = 1
		breeder.activateMachine()
		val wheatOverThreshold = breeder._inventory[8]!!.stackSize
		MFRConfig.breederShutdownThreshold.value = 50
		breeder.activateMachine()
		// Expects 4 wheat kept at threshold 1, the slot emptied at 50, all four herd cows at 6000
		// and two babies beside the two stacks.
		assertEquals(listOf(4, null, 6000, 6000, 6000, 6000, 2), listOf(wheatOverThreshold, breeder._inventory[8], herd.func_70874_b()) + (1..3).map { age(herd, it) } + (world.entities.size - 2))
	}

	@Test
	fun grinderSplitsTheStackInTheRealWorldFirst() {
		val grinder = place(TileEntityGrinder())
		cows(2)
		repeat(3) { grinder.activateMachine() }
		// Exactly three entities, all dead with size 0, means each run killed one cow and put the
		// next one into the world.
		assertEquals(List(3) { true to 0 }, world.entities.map { it.isDead to getStackSize(it) })
	}

	@Test
	fun mobCounterCountsStoredMobsAndNotifiesOnChange() {
		val counter = place(TileEntityMobCounter())
		cows(3)
		cows(0)
		repeat(2) { counter.func_145845_h() }
		// Stacks of 4 and 1 count as 5, and two updates log one notify, since the second sees no
		// change.
		assertEquals(listOf(5, "notify 0 0 0"), listOf(counter._lastMobCount) + world.log)
	}

	@Test
	fun rancherRanchesStoredMobsWhenTheVisibleOneGivesNothing() {
		// a cow gives milk and wheat once
		MFRRegistry.getRanchables()[EntityCow::class.java] = object : IFactoryRanchable {
			override fun ranch(world: World, entity: EntityLivingBase, rancher: IInventory) = entity.entityData.takeIf { it.func_74762_e("milked") == 0 }
				?.let { it.func_74768_a("milked", 1); listOf(RanchedItem(FluidStack("milk", 100)), RanchedItem(ItemStack(Items.wheat))) }
		}
		val rancher = place(TileEntityRancher())
		cows(1)
		// Two runs succeed, one per cow, and the third gets nothing back.
		assertEquals(listOf(true, true, false), List(3) { rancher.activateMachine() })
		// Expects 200 milk from two 100 portions, two wheat drops and idleTicks at 20.
		assertEquals(listOf(200, 2, 20), listOf(rancher._tanks[0].fluid!!.amount, drops().size, rancher.idleTicks))
	}

	@Test
	fun sewerCollectsFromEachStoredMobOnItsOwnTimer() {
		val sewer = place(TileEntitySewer())
		cows(3)
		for ((tick, time, jammed) in listOf(Triple(29, 0L, false), Triple(29, 0L, false), Triple(0, 30L, false), Triple(29, 30L, true), Triple(29, 60L, false))) {
			sewer._tick = tick
			sewer._jammed = jammed
			world.totalTime = time
			sewer.func_145845_h()
		}
		// Two collections of 25 for each of three stored mobs.
		assertEquals(2 * 3 * 25, sewer._tanks[0].fluid!!.amount)
	}

	@Test
	fun vetInjectsStoredMobsButNoneOfAHostileMob() {
		// A syringe that always agrees, sets the cow's age to 0 and leaves an empty bucket.
		val growth = object : Item("growth syringe"), ISyringe {
			override fun canInject(world: World, entity: EntityLivingBase, syringe: ItemStack) = true
			override fun inject(world: World, entity: EntityLivingBase, syringe: ItemStack) = true.also { (entity as EntityCow).func_70873_a(0) }
			override fun getEmptySyringe(syringe: ItemStack) = ItemStack(Items.bucket)
		}
		val vet = place(TileEntityVet())
		vet._inventory[1] = ItemStack(growth)
		// A hostile visible mob holding a young cow, next to a cow stack holding one.
		val mob = stack(world, EntityMob(null), EntityCow(null).apply { func_70873_a(-5) })
		val herd = stack(world, EntityCow(null), EntityCow(null).apply { func_70873_a(-5) })
		// Expects the vet to report work, the hostile stack's cow still at -5, the other at 0, and
		// a bucket in the slot.
		assertEquals(listOf(true, -5, 0, Items.bucket), listOf(vet.activateMachine(), age(mob, 1), age(herd, 1), vet._inventory[1]!!.item))
	}
}
