// Stand-in for Spigot's World.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public interface World {
	Block getBlockAt(int x, int y, int z);

	Entity spawnEntity(Location location, EntityType type);

	RayTraceResult rayTraceEntities(Location start, Vector direction, double maxDistance, double raySize);
}
