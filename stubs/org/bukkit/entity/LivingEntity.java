// Stand-in for Spigot's LivingEntity.
package org.bukkit.entity;

import org.bukkit.block.Block;
import org.bukkit.inventory.EntityEquipment;

public interface LivingEntity extends Damageable {
	Block getTargetBlockExact(int maxDistance);

	EntityEquipment getEquipment();
}
