// Stand-in for Spigot's Material: the materials in use here, with a block hardness each.
package org.bukkit;

public enum Material {
	AIR, STONE(1.5f), COBBLESTONE(2), DIRT(0.5f), SAND(0.5f), GLASS(0.3f), OAK_LOG(2), OAK_PLANKS(2), CRAFTING_TABLE(2.5f),
	FURNACE(3.5f), STONECUTTER(3.5f), STONE_BRICKS(1.5f), TNT, WHEAT, BEDROCK(-1), BARRIER(-1), COAL, WOODEN_PICKAXE,
	LIGHT_GRAY_STAINED_GLASS_PANE(0.3f), GRAY_STAINED_GLASS_PANE(0.3f), BLACK_STAINED_GLASS_PANE(0.3f);

	private final float hardness;

	/**
	 * Items such as COAL get hardness 0, whereas Spigot's getHardness throws for a material that
	 * is not a block.
	 */
	Material() {
		this(0);
	}

	Material(float hardness) {
		this.hardness = hardness;
	}

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

	public boolean isAir() {
		return this == AIR;
	}

	public float getHardness() {
		return hardness;
	}
}
