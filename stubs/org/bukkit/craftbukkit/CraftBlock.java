// Stand-in for a block (CraftBukkit's CraftBlock), with a plain rule for tools, break speed and drops.
package org.bukkit.craftbukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftBlock implements Block {
	private Material type = Material.AIR;
	private int age;

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		age = 0;
	}

	// A copy of the block's data; crops are Ageable.
	public BlockData getBlockData() {
		CraftBlockData data = type == Material.WHEAT ? new CraftAgeable() : new CraftBlockData();
		data.type = type;
		data.age = age;
		return data;
	}

	public void setBlockData(BlockData data) {
		type = data.getMaterial();
		age = data instanceof Ageable ? ((Ageable) data).getAge() : 0;
	}

	// A pickaxe is the preferred tool of stone-like blocks; the others take any tool.
	public boolean isPreferredTool(ItemStack tool) {
		return !type.name().matches(".*(STONE|ORE).*") || tool.getType().name().endsWith("_PICKAXE");
	}

	// 1/hardness/30 with the preferred tool and 1/hardness/100 without: Infinity at hardness 0, 0 for an unbreakable block.
	public float getBreakSpeed(Player player) {
		float hardness = type.getHardness();
		// Tool speed is left out, unlike the server, where a faster tool breaks quicker.
		return hardness < 0 ? 0 : 1 / hardness / (isPreferredTool(player.getEquipment().getItemInHand()) ? 30 : 100);
	}

	// The block's own item with the preferred tool, nothing without.
	public Collection<ItemStack> getDrops(ItemStack tool) {
		return isPreferredTool(tool) ? List.of(new ItemStack(type)) : List.of();
	}

	static class CraftBlockData implements BlockData {
		Material type;
		int age;

		public Material getMaterial() {
			return type;
		}
	}

	static class CraftAgeable extends CraftBlockData implements Ageable {
		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public int getMaximumAge() {
			return 7;
		}
	}
}
