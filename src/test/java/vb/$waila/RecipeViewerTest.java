/*
 * Checks the recipe GUI that opens when Steve sneaks and right-clicks a block with an empty hand.
 * The tests cover where each kind of recipe puts its ingredients, result and station, that a click
 * takes nothing out while the barrier closes the GUI, and the action-bar messages given when
 * nothing opens.
 */
package vb.$waila;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.bukkit.Material.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.StonecuttingRecipe;
import org.junit.jupiter.api.Test;

class RecipeViewerTest extends PluginTest {
	/**
	 * The stub server does not check keys, so every recipe here can share this one.
	 */
	static final NamespacedKey KEY = NamespacedKey.fromString("test:recipe");

	// Steve sneaks and right-clicks a block of the type; the materials in the slots of the GUI that opens.
	List<Material> open(Material type, int... slots) {
		// The cell 2.5 ahead at eye height, inside the reach of 5.
		Block block = player.getWorld().getBlockAt(0, 65, 3);
		block.setType(type);
		player.setSneaking(true);
		player.rightClick(block);
		// Gives null when no GUI opened; each slot asked for must hold an item, since an empty
		// slot gives null and getType would throw.
		return player.getOpenInventory() == null ? null : Arrays.stream(slots).mapToObj(slot -> player.getOpenInventory().getTopInventory().getItem(slot).getType()).toList();
	}

	@Test
	void showsAShapedRecipeUntilTheExitIsClicked() {
		Bukkit.addRecipe(new ShapedRecipe(KEY, new ItemStack(CRAFTING_TABLE)).shape("##", "##").setIngredient('#', OAK_PLANKS));
		// Slots run in rows of 9, so the 3×3 grid is 10–12, 19–21 and 28–30; the empty cell 12 of
		// the 2×2 shape holds a light grey pane, the result is at 24 and the barrier at 49.
		assertEquals(List.of(OAK_PLANKS, OAK_PLANKS, OAK_PLANKS, OAK_PLANKS, LIGHT_GRAY_STAINED_GLASS_PANE, CRAFTING_TABLE, BARRIER), open(CRAFTING_TABLE, 10, 11, 19, 20, 12, 24, 49));
		assertEquals("§8Recipe: Crafting table", player.getOpenInventory().getTitle());
		// The cancelled click leaves the planks, since the stub only empties a slot when the click
		// is not cancelled.
		assertTrue(player.click(10).isCancelled());
		assertEquals(OAK_PLANKS, player.getOpenInventory().getTopInventory().getItem(10).getType());
		player.click(49);
		assertNull(player.getOpenInventory());
	}

	@Test
	void showsTheOtherKindsOfRecipe() {
		Bukkit.addRecipe(new ShapedRecipe(KEY, new ItemStack(FURNACE)).shape("###", "# #", "###").setIngredient('#', COBBLESTONE));
		// The hole in the middle of the shape, slot 20, holds a pane, while the cells around it
		// hold cobblestone.
		assertEquals(List.of(COBBLESTONE, COBBLESTONE, LIGHT_GRAY_STAINED_GLASS_PANE, COBBLESTONE, COBBLESTONE), open(FURNACE, 12, 19, 20, 21, 30));
		Bukkit.addRecipe(new ShapelessRecipe(KEY, new ItemStack(DIRT)).addIngredient(SAND).addIngredient(SAND).addIngredient(SAND).addIngredient(GLASS));
		// The four shapeless ingredients fill the grid in order, so slots 10, 11 and 12 hold sand
		// and 19 holds the glass.
		assertEquals(List.of(SAND, SAND, GLASS), open(DIRT, 10, 12, 19));
		Bukkit.addRecipe(new FurnaceRecipe(KEY, new ItemStack(GLASS), SAND, 0, 200));
		// Furnace and stonecutter recipes put their input at 11, and coal or a stonecutter at 29.
		assertEquals(List.of(SAND, COAL), open(GLASS, 11, 29));
		Bukkit.addRecipe(new StonecuttingRecipe(KEY, new ItemStack(STONE_BRICKS), STONE));
		assertEquals(List.of(STONE, STONECUTTER), open(STONE_BRICKS, 11, 29));
	}

	@Test
	void opensNothingForBlocksWithoutOrWithHiddenRecipesOrWithAnItemInHand() {
		// No slots are asked for, so only whether a GUI opened is checked.
		assertNull(open(DIRT));
		assertEquals("§cDirt has no recipe.", player.actionBar);
		Bukkit.addRecipe(new ShapelessRecipe(KEY, new ItemStack(TNT)).addIngredient(SAND));
		assertNull(open(TNT));
		assertEquals("§cThe recipe of Tnt is hidden.", player.actionBar);
		Bukkit.addRecipe(new ShapelessRecipe(KEY, new ItemStack(DIRT)).addIngredient(SAND));
		// A dirt recipe now exists, yet the sand in hand keeps the GUI shut.
		player.getEquipment().setItemInHand(new ItemStack(SAND));
		assertNull(open(DIRT));
	}
}
