// Stand-in for the game's launcher: it boots a mod as Forge does.
package net.minecraft.launchwrapper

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

object Launch : IIconRegister {
	var client = true
	private lateinit var loader: ClassLoader
	val lang = HashMap<String, String>()

	val icons = LinkedHashMap<String, Boolean>()

	fun boot(mod: File, present: List<String>, client: Boolean = true, gameDir: File = File(".")) {
		this.client = client
		Loader.mods += present
		val loader = URLClassLoader(arrayOf(mod.toURI().toURL()), javaClass.classLoader).also { this.loader = it }
		val manifest = loader.findResource("META-INF/MANIFEST.MF").openStream().use(::Manifest).mainAttributes
		(loader.loadClass(manifest.getValue("FMLCorePlugin")).getConstructor().newInstance() as IFMLLoadingPlugin).injectData(emptyMap())

		val names = if (mod.isDirectory) mod.walk().filter { it.isFile }.map { it.relativeTo(mod).invariantSeparatorsPath }.toList()
		else JarFile(mod).use { jar -> jar.entries().toList().map { it.name } }
		names.filter { it.endsWith("/lang/en_US.lang") }.forEach { name ->
			loader.getResource(name).readText().lines().map { it.split("=", limit = 2) }.filter { it.size == 2 }.forEach { lang[it[0]] = it[1] }
		}

		val mods = names.filter { it.endsWith(".class") }.map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, loader) }
			.mapNotNull { type -> type.getAnnotation(Mod::class.java)?.let { it to type } }
		Loader.mods += mods.map { it.first.modid }
		val instances = mods.map { (mod, type) -> mod to (loader.loadClass(mod.modLanguageAdapter).getConstructor().newInstance() as ILanguageAdapter).getNewInstance(type) }
		// Only pre-initialization and then post-initialization are fired, each phase reaching
		// every mod in turn, while FML also sends construction and initialization events.
		for (pre in listOf(true, false)) instances.forEach { (mod, instance) ->
			val event = if (pre) FMLPreInitializationEvent(File(gameDir, "config/${mod.modid}.cfg")) else FMLPostInitializationEvent()
			instance.javaClass.methods.filter { it.isAnnotationPresent(Mod.EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }.forEach { it.invoke(instance, event) }
		}

		if (client) GameRegistry.blocks.values.forEach { it.registerBlockIcons(this) }
	}

	override fun registerIcon(name: String): IIcon {
		val (domain, path) = name.split(":")
		icons[name] = loader.getResource("assets/$domain/textures/blocks/$path.png") != null
		return IIcon { name }
	}

	@JvmStatic
	fun main(args: Array<String>) {
		boot(File(args[0]), args[args.indexOf("--mods") + 1].split(","), "--server" !in args)
		HookLoader.hooks.groupBy { it.declaringClass.name }.forEach { (c, hooks) -> println("hooks of $c: " + hooks.map { "${it.parameterTypes[0].simpleName}.${it.name}" }) }
		GameRegistry.blocks.forEach { (name, block) -> println("block $name \"${lang["${block.unlocalizedName}.name"]}\"") }
		(CraftingManager.getInstance().recipes + ThaumcraftApi.craftingRecipes).forEach { println("recipe: $it") }
		BotaniaAPI.entries.forEach { e -> println("lexicon entry ${e.key} \"${lang[e.getUnlocalizedName()]}\" in ${e.category.unlocalizedName}, pages ${e.pages.map { lang[it.unlocalizedName] }}") }
		ResearchCategories.research.values.forEach { r -> println("research ${r.key} \"${lang[r.getName()]}\" in ${r.category}, pages ${r.pages.map { it.text?.let(lang::get) ?: it.content }}") }
		println("icons, with their textures found: $icons")
	}
}
