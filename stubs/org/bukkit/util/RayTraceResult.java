// Stand-in for Spigot's RayTraceResult.
package org.bukkit.util;

import org.bukkit.entity.Entity;

public class RayTraceResult {
	/**
	 * Has no getHitPosition, unlike Spigot's.
	 */
	private final Vector hitPosition;
	private final Entity hitEntity;

	public RayTraceResult(Vector hitPosition, Entity hitEntity) {
		this.hitPosition = hitPosition;
		this.hitEntity = hitEntity;
	}

	public Entity getHitEntity() {
		return hitEntity;
	}
}
