// Stand-in for Spigot's FurnaceRecipe.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class FurnaceRecipe extends CookingRecipe<FurnaceRecipe> {
	public FurnaceRecipe(NamespacedKey key, ItemStack result, Material source, float experience, int cookingTime) {
		super(key, result, source, experience, cookingTime);
	}
}
