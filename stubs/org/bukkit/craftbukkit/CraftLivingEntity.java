// Stand-in for a mob (CraftBukkit's CraftLivingEntity).
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class CraftLivingEntity implements LivingEntity {
	private static final double EYE_HEIGHT = 1.62;
	private final EntityType type;
	private Location location;
	private double health = 20;
	private boolean op;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	CraftLivingEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return type.getName();
	}

	public void sendMessage(String message) {
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * Fixed at 20, whereas CraftBukkit reads the max-health attribute.
	 */
	public double getMaxHealth() {
		return 20;
	}

	public void setOp(boolean value) {
		op = value;
	}

	// Operators hold every permission.
	public boolean hasPermission(String name) {
		return op;
	}

	public EntityEquipment getEquipment() {
		return new EntityEquipment() {
			public ItemStack getItemInHand() {
				return itemInHand;
			}

			public void setItemInHand(ItemStack stack) {
				itemInHand = stack == null ? new ItemStack(Material.AIR) : stack;
			}
		};
	}

	// The first block that is not air along the line of sight from the eyes, within the distance.
	public Block getTargetBlockExact(int maxDistance) {
		Vector direction = location.getDirection();
		// Samples every 0.05 and takes any cell that is not air, whereas Spigot ray traces against
		// the blocks' shapes.
		for (double distance = 0; distance <= maxDistance; distance += 0.05) {
			Block block = getWorld().getBlockAt((int) Math.floor(location.getX() + direction.getX() * distance),
					(int) Math.floor(location.getY() + EYE_HEIGHT + direction.getY() * distance), (int) Math.floor(location.getZ() + direction.getZ() * distance));
			if (!block.getType().isAir()) {
				return block;
			}
		}
		return null;
	}
}
