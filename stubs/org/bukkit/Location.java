// Stand-in for Spigot's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	// The unit vector of the yaw and pitch: yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down.
	public Vector getDirection() {
		double horizontal = Math.cos(Math.toRadians(pitch));
		return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), horizontal * Math.cos(Math.toRadians(yaw)));
	}
}
