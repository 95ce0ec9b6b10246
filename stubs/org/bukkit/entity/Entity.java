// Stand-in for Spigot's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
	EntityType getType();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);
}
