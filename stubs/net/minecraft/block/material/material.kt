// Stand-in for Minecraft 1.7.10's block materials.
package net.minecraft.block.material

class Material {
	companion object {
		val wood = Material()
		val iron = Material()
		val cloth = Material()
		val plants = Material()
	}
}
