// Stand-in for Minecraft's materials.
package net.minecraft.block.material

class Material {
	companion object {
		val wood = Material()
		val iron = Material()
	}
}
