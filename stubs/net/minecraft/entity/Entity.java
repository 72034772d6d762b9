// Stand-in for Minecraft's Entity, in Java for its world field's platform type.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, motionX, motionY, motionZ;
	public float field_70177_z, field_70125_A, field_70130_N = 0.6f, field_70131_O = 1.8f;
	public AxisAlignedBB field_70121_D;
	public boolean isDead, sneaking;
	public Random rand = new Random();
	private NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
		func_70012_b(0, 0, 0, 0, 0);
	}

	public World getWorldObj() { return field_70170_p; }

	public NBTTagCompound getEntityData() { return entityData; }

	public void setDead() { isDead = true; }

	public boolean func_70089_S() { return !isDead; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x; field_70163_u = y; field_70161_v = z; field_70177_z = yaw; field_70125_A = pitch;
		double w = field_70130_N / 2.0;
		field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public EntityItem entityDropItem(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70039_c(NBTTagCompound tag) {
		// Saves the Java class name as id and only the Forge data, where Minecraft saves its
		// registered name and full state.
		tag.func_74778_a("id", getClass().getName());
		tag.func_74782_a("ForgeData", entityData);
	}

	public void readFromNBT(NBTTagCompound tag) { entityData = tag.func_74775_l("ForgeData"); }
}
