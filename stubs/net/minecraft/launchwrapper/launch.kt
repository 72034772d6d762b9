// Stand-in for the game's launcher: boots a mod the way Forge does and prints what it registered.
package net.minecraft.launchwrapper

import cpw.mods.fml.client.registry.ClientRegistry
import cpw.mods.fml.common.*
import cpw.mods.fml.common.event.*
import cpw.mods.fml.common.registry.GameRegistry
import cpw.mods.fml.relauncher.IFMLLoadingPlugin
import gloomyfolken.hooklib.minecraft.HookLoader
import java.io.File
import java.net.URLClassLoader
import java.util.jar.*
import net.minecraft.client.renderer.texture.IIconRegister
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.util.IIcon
import thaumcraft.api.ThaumcraftApi
import thaumcraft.api.research.ResearchCategories
import vazkii.botania.api.BotaniaAPI

object Launch {
	var client = true
	val lang = HashMap<String, String>()

	/** Whether the texture of each icon the blocks registered is in the mod. */
	val icons = LinkedHashMap<String, Boolean>()

	/** Boots the coremod and the mods of [mod], a jar or a folder, beside the other mods [present]; the config lives under [gameDir]. */
	fun boot(mod: File, present: List<String>, client: Boolean = true, gameDir: File = File(".")) {
		this.client = client
		Loader.mods += present
		val loader = URLClassLoader(arrayOf(mod.toURI().toURL()), javaClass.classLoader)
		val manifest = loader.findResource("META-INF/MANIFEST.MF").openStream().use(::Manifest).mainAttributes
		(loader.loadClass(manifest.getValue("FMLCorePlugin")).getConstructor().newInstance() as IFMLLoadingPlugin).injectData(mapOf("mcLocation" to gameDir))

		val names = if (mod.isDirectory) mod.walk().filter { it.isFile }.map { it.relativeTo(mod).invariantSeparatorsPath }.toList()
		else JarFile(mod).use { jar -> jar.entries().toList().map { it.name } }
		names.filter { it.endsWith("/lang/en_US.lang") }.forEach { name ->
			loader.getResource(name).readText().lines().map { it.split("=", limit = 2) }.filter { it.size == 2 }.forEach { lang[it[0]] = it[1] }
		}

		val mods = names.filter { it.endsWith(".class") }.map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, loader) }
			.mapNotNull { type -> type.getAnnotation(Mod::class.java)?.let { it to type } }
		Loader.mods += mods.map { it.first.modid }
		val instances = mods.map { (mod, type) -> mod to (loader.loadClass(mod.modLanguageAdapter).getConstructor().newInstance() as ILanguageAdapter).getNewInstance(type) }
		for (pre in listOf(true, false)) instances.forEach { (mod, instance) ->
			val event = if (pre) FMLPreInitializationEvent(File(gameDir, "config/${mod.modid}.cfg")) else FMLPostInitializationEvent()
			instance.javaClass.methods.filter { it.isAnnotationPresent(Mod.EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }.forEach { it.invoke(instance, event) }
		}

		val register = object : IIconRegister {
			override fun registerIcon(name: String): IIcon {
				val (domain, path) = name.split(":")
				icons[name] = loader.getResource("assets/$domain/textures/blocks/$path.png") != null
				return object : IIcon { override fun getIconName() = name }
			}
		}
		if (client) GameRegistry.blocks.values.forEach { it.registerBlockIcons(register) }
	}

	/** Usage: mod.jar --mods id,id... [--server] */
	@JvmStatic
	fun main(args: Array<String>) {
		boot(File(args[0]), args[args.indexOf("--mods") + 1].split(","), "--server" !in args)
		println("mods: ${Loader.mods}")
		HookLoader.containers.forEach { c -> println("hooks of $c: " + HookLoader.hooks.filter { it.declaringClass.name == c }.map { "${it.parameterTypes[0].simpleName}.${it.name}" }) }
		GameRegistry.blocks.forEach { (name, block) -> println("block $name \"${lang["${block.unlocalizedName}.name"]}\" with item ${GameRegistry.items[name]}") }
		println("tile entities: ${GameRegistry.tileEntities}\nrenderers: ${ClientRegistry.renderers}")
		(CraftingManager.getInstance().recipes + ThaumcraftApi.craftingRecipes).forEach { println("recipe: $it") }
		BotaniaAPI.entries.forEach { e -> println("lexicon entry ${e.key} \"${lang[e.getUnlocalizedName()]}\" in ${e.category.unlocalizedName}, pages ${e.pages.map { lang[it.unlocalizedName] }}") }
		ResearchCategories.research.values.forEach { r -> println("research ${r.key} \"${lang[r.getName()]}: ${lang[r.getText()]}\" in ${r.category}, pages ${r.pages.map { it.text?.let(lang::get) ?: it.recipe }}") }
		println("icons, with their textures found: $icons")
	}
}
