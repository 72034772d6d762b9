package jalvavan.mobstacker

import cpw.mods.fml.client.registry.ClientRegistry
import cpw.mods.fml.common.registry.GameRegistry
import gloomyfolken.hooklib.minecraft.HookLoader
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.launchwrapper.Launch
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.research.ResearchCategories
import vazkii.botania.api.BotaniaAPI

class BootTest {
	companion object { init { Host.boot() } }

	@Test
	fun bootRegistersHooksBlocksAndContent() {
		assertEquals(3, HookLoader.containers.size)
		assertEquals(9, HookLoader.hooks.size)
		for ((name, block) in mapOf("StackDrum" to MIBotaniaIntegrationHandler.stackDrum, "StackLamp" to MIThaumcraftIntegrationHandler.stackLamp)) {
			assertSame(block, GameRegistry.blocks[name])
			assertSame(block, GameRegistry.items[name]!!.block)
			assertNotNull(Launch.lang["tile.$name.name"])
		}
		assertEquals(listOf(MIBotaniaIntegrationHandler.recipeStackDrum), CraftingManager.getInstance().recipes)
		assertEquals(listOf(MIBotaniaIntegrationHandler.stackDrumEntry), BotaniaAPI.entries)
		assertEquals(MITileStackLamp::class.java, GameRegistry.tileEntities["StackLamp"])
		assertEquals(listOf("LAMPFERTILITYSTACK"), ResearchCategories.research.keys.toList())
		assertSame(MITileStackLampRenderer, ClientRegistry.renderers[MITileStackLamp::class.java])
		assertEquals(6, Launch.icons.count { it.value })
	}

	@Test
	fun defaultsAreWrittenWhenTheConfigIsAbsent() {
		assertEquals(1.0, MIMobStackerIntegrationConfigHandler.coef, 0.0)
		assertTrue(MIMobStackerIntegrationConfigHandler.hardCraft)
		assertEquals(setOf("botania.coef=1.0", "general.hardCraft=true"), Host.config.readLines().filter { '=' in it }.toSet())
	}
}
