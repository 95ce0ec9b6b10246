// Stand-in for Spigot's Recipe.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
