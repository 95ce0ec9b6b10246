// Stand-in for Spigot's Block.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface Block {
	Material getType();

	void setType(Material type);

	BlockData getBlockData();

	void setBlockData(BlockData data);

	boolean isPreferredTool(ItemStack tool);

	float getBreakSpeed(Player player);

	Collection<ItemStack> getDrops(ItemStack tool);
}
