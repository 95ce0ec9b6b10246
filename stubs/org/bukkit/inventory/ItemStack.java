// Stand-in for Spigot's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	/**
	 * Always 1 here, while Spigot's ItemStack holds any amount and lets it change.
	 */
	private final int amount = 1;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	// A copy of the item's meta, null for air, as in Spigot.
	public ItemMeta getItemMeta() {
		if (type.isAir()) {
			return null;
		}
		String[] name = {displayName};
		return new ItemMeta() {
			public String getDisplayName() {
				return name[0];
			}

			public void setDisplayName(String value) {
				name[0] = value;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	public String toString() {
		return "ItemStack{" + type + " x " + amount + "}";
	}
}
