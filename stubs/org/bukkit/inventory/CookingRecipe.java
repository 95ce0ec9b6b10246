// Stand-in for Spigot's CookingRecipe (key, experience and time are not kept).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public abstract class CookingRecipe<T extends CookingRecipe<?>> implements Recipe {
	private final ItemStack result;
	private final ItemStack input;

	public CookingRecipe(NamespacedKey key, ItemStack result, Material source, float experience, int cookingTime) {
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
