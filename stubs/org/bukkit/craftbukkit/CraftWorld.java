// Stand-in for the world (CraftBukkit's CraftWorld): blocks by position, and entities.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class CraftWorld implements World {
	final List<Entity> entities = new ArrayList<>();
	private final Map<List<Integer>, CraftBlock> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), position -> new CraftBlock());
	}

	public Entity spawnEntity(Location location, EntityType type) {
		CraftLivingEntity entity = new CraftLivingEntity(type, location);
		entities.add(entity);
		return entity;
	}

	// The nearest entity ahead of the start along the direction, within the distance, whose location is within the ray's size of the ray.
	public RayTraceResult rayTraceEntities(Location start, Vector direction, double maxDistance, double raySize) {
		// Entities count as points here, where Bukkit tests their bounding boxes grown by raySize.
		Vector unit = direction.clone().normalize();
		RayTraceResult nearest = null;
		for (Entity entity : entities) {
			Vector offset = entity.getLocation().toVector().subtract(start.toVector());
			double along = offset.dot(unit);
			if (along > 0 && along <= maxDistance && offset.subtract(unit.clone().multiply(along)).length() <= raySize) {
				nearest = new RayTraceResult(entity.getLocation().toVector(), entity);
				maxDistance = along;
			}
		}
		return nearest;
	}
}
