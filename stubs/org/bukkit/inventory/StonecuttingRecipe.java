// Stand-in for Spigot's StonecuttingRecipe (the key is not kept).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class StonecuttingRecipe implements Recipe {
	private final ItemStack result;
	private final ItemStack input;

	public StonecuttingRecipe(NamespacedKey key, ItemStack result, Material source) {
		this.result = result;
		this.input = new ItemStack(source);
	}

	public ItemStack getInput() {
		return input;
	}

	public ItemStack getResult() {
		return result;
	}
}
