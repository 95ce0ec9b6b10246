// Stand-in for Spigot's ShapedRecipe (the key is not kept).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows;
	private final HashMap<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.result = result;
	}

	// Every character of the shape but a space names an ingredient, none until it is set.
	public ShapedRecipe shape(String... shape) {
		rows = shape;
		ingredients.clear();
		for (String row : shape) {
			for (char character : row.toCharArray()) {
				if (character != ' ') {
					ingredients.put(character, null);
				}
			}
		}
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return new HashMap<>(ingredients);
	}

	public ItemStack getResult() {
		return result;
	}
}
