/*
 * Shows each player a boss bar describing what they are looking at, and opens a recipe view when
 * they sneak and right-click a block with an empty hand. onEnable registers the listeners, checks
 * for a newer release, replaces an outdated config and registers the "RecipeSeer" GUI builder with
 * GUIManager. A repeating task started on each join traces the player's view on every refresh.
 * Each run rewrites one boss bar's title and progress from config templates, for a mob, another
 * player, a crop, a block or its drops. The interact handler stores the clicked block and its
 * first recipe in PlayerDataManager under "ItemGui" and "IngredientsGui"; the builder reads both,
 * lays the recipe out in a 3x3 grid and then clears them. A per-player "bossbar" value, toggled by
 * the waila command, hides the bar while it is set.
 */
package vb.$waila;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.StonecuttingRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permissible;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.RayTraceResult;

/**
 * Plugin entry point and its own event listener; getInstance hands the enabled instance to the
 * static helpers below.
 */
public class PluginMain extends JavaPlugin implements Listener {
	/**
	 * Assigned first thing in onEnable and null before that, so static helpers that call
	 * getInstance only work once the plugin is enabled.
	 */
	private static PluginMain instance;
		
	/**
	 * The default config is written before anything reads it. GUIManager and the builder are
	 * registered after the try block, so a failure in the update or config checks does not stop
	 * the recipe view from being registered.
	 */
	public void onEnable() {
		instance = this;
		// Registers this class for the join, interact and GUI-click handlers below.
		getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml into the data folder only if no file exists there yet, so
		// later getConfig reads find the default keys.
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(PlayerDataManager.getInstance(), this);
		// Metrics, the update check and the config check share one try; an exception is printed,
		// the rest of the block is skipped, and enabling continues.
		try {
			// The id is passed to the Metrics constructor as is; resourceId is sent as the
			// resource query to the update endpoint by hasSpigotUpdate and getSpigotVersion.
			int pluginId = 16549;
			new Metrics(getInstance(), pluginId);
			int resourceId = 105587;
			// hasSpigotUpdate and getSpigotVersion each make their own blocking network request,
			// so when an update exists the enable step waits for two requests.
			if (hasSpigotUpdate(String.valueOf(resourceId))) {
			   getInstance().getLogger().info("§rRunning §a" + getInstance().getDescription().getName() + "§r on §a" + getInstance().getDescription().getVersion() + "§r version.");
			   getInstance().getLogger().info("§rA new plugin version has been detected. (§a" + getSpigotVersion(String.valueOf(resourceId)) + "§r)");
			   getInstance().getLogger().info("§rDownload it at§8: §ahttps://www.spigotmc.org/resources/" + resourceId + "/");
			} else {
			   getInstance().getLogger().info("§rRunning §a" + getInstance().getDescription().getName() + "§r on §a" + getInstance().getDescription().getVersion() + "§r version. (Latest)");
			}
			// The config's "version" value is compared through checkEquals, which uses equals for
			// non-numbers, so it must be a string equal to the plugin's description version; any
			// mismatch, including a missing key, triggers a new config.
			if (!(checkEquals(getInstance().getDescription().getVersion(), getInstance().getConfig().get("version")))) {
				getInstance().getLogger().info("Generating a new version of the config.");
				// The current config.yml is renamed to config.yml-OLD, overwriting any earlier
				// backup because of REPLACE_EXISTING; if config.yml is absent the move throws and
				// ends in the catch below.
				Files.move(new File(String.valueOf(getInstance().getDataFolder()), "config.yml").toPath(), new File(String.valueOf(getInstance().getDataFolder()), "config.yml-OLD").toPath(), StandardCopyOption.REPLACE_EXISTING);
				// With config.yml moved away, saveDefaultConfig writes the bundled default again.
				this.saveDefaultConfig();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}			
		// GUIManager is registered as a listener here, and the builder below is stored under the
		// ID "RecipeSeer", the same ID onPlayerInteract opens and onGUIClick checks.
		getServer().getPluginManager().registerEvents(GUIManager.getInstance(), this);
		// Builds the recipe view for one player, casting the argument to OfflinePlayer,
		// HumanEntity or CommandSender as each call needs. It requires "ItemGui" to hold a Block
		// and "IngredientsGui" a recipe, both set by onPlayerInteract just before opening. Recipe
		// types are told apart by text in the recipe's string form, such as "CraftShapedRecipe".
		// Any exception is printed and null is returned instead of an inventory.
		GUIManager.getInstance().register("RecipeSeer", player -> {
			try {
				// The title is the configured template with %item% replaced by the material name
				// in sentence case: OAK_LOG gives "O" plus "oak log" from index 1, so "Oak log".
				// HEX_PATTERN then rewrites any "#rrggbb" into the &x form that
				// translateAlternateColorCodes turns into a hex colour.
				Inventory guiInventory = Bukkit.createInventory(new GUIIdentifier("RecipeSeer"), 54, ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("recipe-search.gui-title")).replace(String.valueOf("%item%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(((Block) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "ItemGui")).getBlockData().getMaterial()).toUpperCase().substring((int)(0), (int)(1))) + String.valueOf(((Block) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "ItemGui")).getBlockData().getMaterial()).toLowerCase().replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
				// Slots 0 to 44, the first five rows, are filled with the configured filler
				// material named with a single space; recipe slots are overwritten later.
				for (int index0 = 0; index0 < 45; index0++) {
					guiInventory.setItem((int) index0, getNamedItem(Material.getMaterial(String.valueOf(getInstance().getConfig().get("recipe-search.gui-main-block"))), " "));
				}
				// Slots 45 to 53 form the bottom row, using a second configured material.
				for (int index1 = 0; index1 < 9; index1++) {
					guiInventory.setItem((int)(45 + index1), getNamedItem(Material.getMaterial(String.valueOf(getInstance().getConfig().get("recipe-search.gui-bottom-line"))), " "));
				}
				// Slot 49, the middle of the bottom row, holds the exit item; onGUIClick closes
				// the view when that slot is clicked.
				guiInventory.setItem((int) 49, getNamedItem(Material.getMaterial(String.valueOf(getInstance().getConfig().get("recipe-search.exit-item-material"))), ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("recipe-search.exit-item-name")).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6"))));
				// Slot 24, to the right of the grid's middle row, shows the block's own material
				// as the recipe result.
				guiInventory.setItem((int) 24, new ItemStack(((Block) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "ItemGui")).getBlockData().getMaterial()));
				// slot is used only by the shapeless layout; materialName holds the name parsed
				// from each shaped entry.
				Object slot = null;
				Object materialName = null;
				// Shaped recipes: panes are laid over the 3x3 grid first, then each ingredient
				// replaces the pane in its slot.
				if (String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).contains(String.valueOf("CraftShapedRecipe"))) {
					procedure("SetGlass", new ArrayList<Inventory>(Arrays.asList(guiInventory)));
					slot = 0.0d;
					// Each shaped ingredient is placed into the grid according to its recipe key
					for (Object item : createList(((HashMap) ((ShapedRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientMap()).entrySet())) {
						// Keys map to grid slots a 10, b 11, c 12, d 19, e 20, f 21, g 28, h 29, i
						// 30. Entries whose text contains "null" have no ingredient and are
						// skipped.
						if (String.valueOf(item).contains(String.valueOf("a=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							// The material name is cut out of the entry's text. For
							// "a=ItemStack{OAK_PLANKS x 1}", index 12 skips "a=ItemStack{" and
							// dropping the last 5 characters removes " x 1}", leaving OAK_PLANKS.
							// With the UNSPECIFIC_META suffix the last 59 characters are dropped,
							// which covers " x 1" and that whole suffix.
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 10, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 10, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						if (String.valueOf(item).contains(String.valueOf("b=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 11, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 11, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						// With exactly four entries, keys a to d, the recipe is laid out as 2x2,
						// so c moves down to 19 under a, and d to 20 under b.
						if (String.valueOf(item).contains(String.valueOf("c=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								// checkEquals compares the int size with 4.0d as doubles, so a
								// size of 4 matches.
								if (checkEquals(createList(((HashMap) ((ShapedRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientMap()).entrySet()).size(), 4.0d)) {
									guiInventory.setItem((int) 19, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
								} else {
									guiInventory.setItem((int) 12, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
								}
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								if (checkEquals(createList(((HashMap) ((ShapedRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientMap()).entrySet()).size(), 4.0d)) {
									guiInventory.setItem((int) 19, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
								} else {
									guiInventory.setItem((int) 12, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
								}
							}
						}
						// Unlike the other keys, an empty d entry puts a pane at 19 explicitly.
						if (String.valueOf(item).contains(String.valueOf("d=Item"))) {
							if (String.valueOf(item).contains(String.valueOf("null"))) {
								guiInventory.setItem((int) 19, getNamedItem(Material.LIGHT_GRAY_STAINED_GLASS_PANE, " "));
							} else {
								if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
									materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
									if (checkEquals(createList(((HashMap) ((ShapedRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientMap()).entrySet()).size(), 4.0d)) {
										guiInventory.setItem((int) 20, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
									} else {
										guiInventory.setItem((int) 19, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
									}
								} else {
									materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
									if (checkEquals(createList(((HashMap) ((ShapedRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientMap()).entrySet()).size(), 4.0d)) {
										guiInventory.setItem((int) 20, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
									} else {
										guiInventory.setItem((int) 19, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
									}
								}
							}
						}
						if (String.valueOf(item).contains(String.valueOf("e=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 20, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 20, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						if (String.valueOf(item).contains(String.valueOf("f=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 21, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 21, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						// Keys g to i fill the bottom grid row, slots 28 to 30.
						if (String.valueOf(item).contains(String.valueOf("g=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 28, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 28, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						if (String.valueOf(item).contains(String.valueOf("h=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 29, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 29, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
						if (String.valueOf(item).contains(String.valueOf("i=Item")) && !String.valueOf(item).contains(String.valueOf("null"))) {
							if (String.valueOf(item).contains(String.valueOf("UNSPECIFIC_META:{meta-type=UNSPECIFIC, Damage=32767}}"))) {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 59));
								guiInventory.setItem((int) 30, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							} else {
								materialName = String.valueOf(item).substring((int)(12), (int)(String.valueOf(item).length() - 5));
								guiInventory.setItem((int) 30, new ItemStack(Material.getMaterial(String.valueOf(materialName))));
							}
						}
					}
				} else if (String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).contains(String.valueOf("CraftShapelessRecipe"))) {
					procedure("SetGlass", new ArrayList<Inventory>(Arrays.asList(guiInventory)));
					slot = 0.0d;
					for (Object item1 : ((ShapelessRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getIngredientList()) {
						// slot counts placed items as a Double; adding 10 and casting to int gives
						// the grid slot, starting at 10.
						guiInventory.setItem((int)((double)(((Number) slot).doubleValue() + 10.0d)), (ItemStack) item1);
						slot = (double)(((Number) slot).doubleValue() + 1.0d);
						// Trace: after the third item slot is 3 and jumps to 9, so the fourth item
						// lands at 19; after the sixth it is 12 and jumps to 18, so the seventh
						// lands at 28, filling 10 to 12, 19 to 21 and 28 to 30.
						if (checkEquals(slot, 3.0d)) {
							slot = (double)(((Number) slot).doubleValue() + 6.0d);
						}
						if (checkEquals(slot, 12.0d)) {
							slot = (double)(((Number) slot).doubleValue() + 6.0d);
						}
					}
				} else if (String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).contains(String.valueOf("CraftFurnaceRecipe"))) {
					// Cooking recipes show coal at 29 under the input slot 11; a null input shows
					// a barrier named ERROR instead.
					guiInventory.setItem((int) 29, new ItemStack(Material.COAL));
					if (((CookingRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getInput() == null) {
						guiInventory.setItem((int) 11, getNamedItem(Material.BARRIER, "§4ERROR"));
					} else {
						guiInventory.setItem((int) 11, ((CookingRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getInput());
					}
				} else if (String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).contains(String.valueOf("CraftStonecuttingRecipe"))) {
					// Stonecutting uses the same two slots, with a stonecutter at 29.
					guiInventory.setItem((int) 29, new ItemStack(Material.STONECUTTER));
					if (((StonecuttingRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getInput() == null) {
						guiInventory.setItem((int) 11, getNamedItem(Material.BARRIER, "§4ERROR"));
					} else {
						guiInventory.setItem((int) 11, ((StonecuttingRecipe) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "IngredientsGui")).getInput());
					}
				} else {
					((HumanEntity) player).closeInventory();
					// Any other recipe type closes the player's inventory and logs the recipes
					// found for the block; the built inventory is still returned below.
					getInstance().getLogger().info("Player " + ((CommandSender) player).getName() + " tries to learn recipe [" + String.valueOf(Bukkit.getRecipesFor(new ItemStack(((Block) PlayerDataManager.getInstance().getData((OfflinePlayer) player, "ItemGui")).getBlockData().getMaterial()))) + "]");
				}
				// The stored recipe and block are cleared once the view is built, so a later open
				// needs onPlayerInteract to set them again; on an exception these lines are
				// skipped and the values stay.
				PlayerDataManager.getInstance().setData((OfflinePlayer) player, "IngredientsGui", null);
				PlayerDataManager.getInstance().setData((OfflinePlayer) player, "ItemGui", null);
				return guiInventory;
			} catch (Exception e) {
					e.printStackTrace();
			}
			// Reached only after an exception, so the builder then yields null.
			return null;
		}, false);
	}
		
	
	public void onDisable() {
		PlayerDataManager.getInstance().saveAllData();
	}
		
	
	/**
	 * Handles only the waila command, toggling the per-player "bossbar" value between null, which
	 * the join task treats as shown, and "OFF", which hides the bar on its next run. The
	 * permission node is read from config. A sender that is not an OfflinePlayer fails the cast at
	 * getData; the exception is printed and true is still returned.
	 */
	public boolean onCommand(CommandSender commandSender, Command command, String command_label, String[] commandArgs) {
		if (command.getName().equalsIgnoreCase("waila")) {
			try {
				if (((Permissible) commandSender).hasPermission(String.valueOf(getInstance().getConfig().get("command.permission")))) {
					// null means the bar is currently shown, so this branch hides it; the join
					// task checks only for non-null, not for the text "OFF".
					if (PlayerDataManager.getInstance().getData((OfflinePlayer) commandSender, "bossbar") == null) {
						PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "bossbar", "OFF");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("command.hide-message"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					} else {
						// Setting null clears the hide flag, and the bar returns on the task's
						// next run.
						PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "bossbar", null);
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("command.show-message"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					}
				} else {
					commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("command.permission-message"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
				}
			} catch (Exception e) {
					e.printStackTrace();
			}
			// Returns true for every command reaching this method, so Bukkit does not print the
			// command's usage text.
			return true;
		}
		return true;
	}
		
	/**
	 * Runs a named routine with arguments in a list; only "SetGlass" is handled, and it expects an
	 * Inventory at index 0. It covers the 3x3 grid slots 10 to 12, 19 to 21 and 28 to 30 with
	 * light grey panes; other names do nothing.
	 */
	public static void procedure(String procedureName, List args) throws Exception {
		if (procedureName.equalsIgnoreCase("SetGlass")) {
			// Each loop covers one grid row; chest rows are 9 slots wide, so adding 9 moves
			// straight down a column.
			for (int index2 = 0; index2 < 3; index2++) {
				((Inventory) args.get(0)).setItem(index2 + 10, getNamedItem(Material.LIGHT_GRAY_STAINED_GLASS_PANE, " "));
			}
			for (int index3 = 0; index3 < 3; index3++) {
				((Inventory) args.get(0)).setItem(index3 + 19, getNamedItem(Material.LIGHT_GRAY_STAINED_GLASS_PANE, " "));
			}
			for (int index4 = 0; index4 < 3; index4++) {
				((Inventory) args.get(0)).setItem(index4 + 28, getNamedItem(Material.LIGHT_GRAY_STAINED_GLASS_PANE, " "));
			}
		}
	}

	/**
	 * Returns null whatever name and arguments it gets.
	 */
	public static Object function(String functionName, List args) throws Exception {
		return null;
	}
	
	/**
	 * Turns a value into a List. A List is returned as the same instance, while arrays,
	 * collections and iterators are copied element by element into a new ArrayList; any other
	 * object becomes a one-element list. A null argument throws NullPointerException at getClass.
	 */
	public static List createList(Object object) {
		if (object instanceof List) {
			return (List) object;
		}
		List list = new ArrayList();
		// Array.get boxes primitive elements, so an int[] yields a list of Integer.
		if (object.getClass().isArray()) {
			for (int index5 = 0, length = Array.getLength(object); index5 < length; index5++) {
				list.add(Array.get(object, index5));
			}
			return list;
		} else if (object instanceof Collection) {
			list.addAll((Collection) object);
		} else if (object instanceof Iterator) {
			((Iterator) object).forEachRemaining(list::add);
		} else {
			list.add(object);
		}
		return list;
	}
	
	/**
	 * Copies a resource from the plugin's class path to the same relative path in the data folder,
	 * only when no file exists there yet, creating parent folders first. An IOException is printed
	 * and the method returns normally.
	 */
	public static void createResourceFile(String string) {
		Path resourcePath = getInstance().getDataFolder().toPath().resolve(string);
		if (Files.notExists(resourcePath)) {
			try {
				// The leading slash makes the name absolute on the class path rather than relative
				// to this class's package.
				try (InputStream in = PluginMain.class.getResourceAsStream("/" + string)) {
					Files.createDirectories(resourcePath.getParent());
					Files.copy(in, resourcePath);
				}
			} catch (IOException e) {
					e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns null until onEnable has run.
	 */
	public static PluginMain getInstance() {
		return instance;
	}
	
	
	/**
	 * Starts, for each joining player, a repeating task that owns one new boss bar for that
	 * player. Nothing starts when bossbar.enabled is not exactly true. The task reads config on
	 * each run rather than once.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event) throws Exception {
		if (checkEquals(getInstance().getConfig().get("bossbar.enabled"), true)) {
			// Color and style names go through enum valueOf, so a name that is not a BarColor or
			// BarStyle constant throws IllegalArgumentException out of the handler and no task
			// starts.
			BossBar bossBar = Bukkit.createBossBar(NamespacedKey.fromString("bossbar_waila"), "", BarColor.valueOf(String.valueOf(getInstance().getConfig().get("bossbar.color"))), BarStyle.valueOf(String.valueOf(getInstance().getConfig().get("bossbar.style"))));
			// Runs with no delay, then every config.refresh-dealy ticks. The fields keep their
			// values between runs; icon in particular keeps its last value when a run does not set
			// it.
			new BukkitRunnable() {
				private Object rayTrace;
				private Object hitEntity;
				private Object icon;
				private Object blockType;
				private Object progress;
				private Object drops;
				private Object dropNames;
				private Object material;
				private Object amount;
				private Object dropText;
				public void run() {
					// The task ends itself once its player is no longer online, after taking the
					// player off the bar, so each join's task lasts until that player leaves.
					if (!Bukkit.getOnlinePlayers().contains(event.getPlayer())) {
						bossBar.removePlayer(event.getPlayer());
						cancel();
						return;
					}
					try {
						// A null "bossbar" value means the player has not hidden the bar with the
						// waila command.
						if (PlayerDataManager.getInstance().getData((OfflinePlayer) event.getPlayer(), "bossbar") == null) {
							// Traces entities up to config.target-distance blocks from the
							// player's location along the view direction, with a ray size of 2; a
							// non-numeric distance throws ClassCastException, printed below.
							rayTrace = ((Entity) event.getPlayer()).getWorld().rayTraceEntities(((Entity) event.getPlayer()).getLocation(), ((Entity) event.getPlayer()).getLocation().getDirection(), ((Number) getInstance().getConfig().get("config.target-distance")).doubleValue(), 2);
							// A hit on a non-player entity shows that mob; a hit on a player falls
							// to the next branch.
							if ((rayTrace != null) && !(checkEquals(((RayTraceResult) rayTrace).getHitEntity().getType(), EntityType.PLAYER))) {
								if (checkEquals(getInstance().getConfig().get("bossbar.mobs.enabled"), true)) {
									try {
										// An entity that cannot be cast to Damageable throws in
										// the lines below, and the empty catch drops that update,
										// leaving the bar as it was.
										hitEntity = ((RayTraceResult) rayTrace).getHitEntity();
										// blocked-mobs is matched against the entity type's string
										// form. %entity% becomes the type's getName text in
										// sentence case with underscores as spaces, health values
										// are floored to whole numbers, and progress is health
										// over max health, e.g. 15 of 20 gives 0.75.
										if (!(createList(((List) getInstance().getConfig().get("blocked-mobs"))).contains(String.valueOf(((Entity) hitEntity).getType())))) {
											((BossBar) bossBar).setTitle(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("bossbar.mobs.display")).replace(String.valueOf("%entity%"), String.valueOf(new StringBuilder(String.valueOf(((Entity) hitEntity).getType().getName().toUpperCase().substring((int)(0), (int)(1)))).append(((Entity) hitEntity).getType().getName().replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString().replace(String.valueOf("_"), String.valueOf(" ")))).replace(String.valueOf("%health%"), String.valueOf((long)Math.floor(((Damageable) hitEntity).getHealth()))).replace(String.valueOf("%max-health%"), String.valueOf((long)Math.floor(((Damageable) hitEntity).getMaxHealth()))).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
											((BossBar) bossBar).setProgress((double)(((Damageable) hitEntity).getHealth() / ((Damageable) hitEntity).getMaxHealth()));
											((BossBar) bossBar).addPlayer((Player) event.getPlayer());
										}
									} catch (Exception e) {

									}
								}
							} else if (checkEquals(rayTrace == null, false) && (checkEquals(((RayTraceResult) rayTrace).getHitEntity().getType(), EntityType.PLAYER)) && (checkEquals(checkEquals(((Player) ((RayTraceResult) rayTrace).getHitEntity()).getName(), ((Player) event.getPlayer()).getName()), false))) {
								// Another player is shown by name with the same health template.
								// When the hit player's name equals the viewer's own, this branch
								// is skipped and the block branch runs instead.
								if (checkEquals(getInstance().getConfig().get("bossbar.mobs.enabled"), true)) {
									hitEntity = ((RayTraceResult) rayTrace).getHitEntity();
									((BossBar) bossBar).setTitle(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("bossbar.mobs.display")).replace(String.valueOf("%entity%"), String.valueOf(((Player) hitEntity).getName())).replace(String.valueOf("%health%"), String.valueOf((long)Math.floor(((Damageable) hitEntity).getHealth()))).replace(String.valueOf("%max-health%"), String.valueOf((long)Math.floor(((Damageable) hitEntity).getMaxHealth()))).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
									((BossBar) bossBar).setProgress((double)(((Damageable) hitEntity).getHealth() / ((Damageable) hitEntity).getMaxHealth()));
									((BossBar) bossBar).addPlayer((Player) event.getPlayer());
								}
							} else if (((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()) != null) {
								// Without the preferred tool in hand the icon is icon-no, and
								// progress is the break speed capped at 1, so 0.05 shows 0.05 and
								// 3.5 shows 1; setProgress only accepts 0 to 1.
								if (!(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).isPreferredTool(((LivingEntity) event.getPlayer()).getEquipment().getItemInHand()))) {
									icon = getInstance().getConfig().get("icon.icon-no");
									// An infinite break speed prints as "Infinity" and is shown as
									// a full bar.
									if (!(checkEquals(String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer())), "Infinity"))) {
										// Progress changes here only when block display is
										// enabled; the icon is set either way.
										if (checkEquals(getInstance().getConfig().get("bossbar.block.enabled"), true)) {
											if (((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer()) <= 1) {
												((BossBar) bossBar).setProgress((double)(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer())));
											} else {
												((BossBar) bossBar).setProgress((double) 1);
											}
										}
									} else {
										((BossBar) bossBar).setProgress((double) 1);
									}
								} else if (checkEquals(getInstance().getConfig().get("bossbar.block.enabled"), true)) {
									// With the preferred tool, a break speed of 0 gives
									// icon-no-way and an empty bar. This whole branch runs only
									// when block display is enabled, so the icon is not updated
									// otherwise.
									if (checkEquals(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer()), 0)) {
										icon = getInstance().getConfig().get("icon.icon-no-way");
										((BossBar) bossBar).setProgress((double) 0);
									} else {
										// Otherwise icon-yes, with the same cap at 1 and the same
										// "Infinity" case as above.
										icon = getInstance().getConfig().get("icon.icon-yes");
										if (!(checkEquals(String.valueOf(Float.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer()))), "Infinity"))) {
											if (((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer()) <= 1) {
												((BossBar) bossBar).setProgress((double)(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBreakSpeed((Player) event.getPlayer())));
											} else {
												((BossBar) bossBar).setProgress((double) 1);
											}
										} else {
											((BossBar) bossBar).setProgress((double) 1);
										}
									}
								}
								// Standing shows the block or crop template; sneaking switches to
								// the drop list.
								if (!(event.getPlayer().isSneaking())) {
									blockType = ((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType();
									// crops holds material names; a listed block must have Ageable
									// data, or the cast below throws and the outer catch prints
									// it.
									if (createList(((List) getInstance().getConfig().get("crops"))).contains(String.valueOf(blockType))) {
										// With crop display off the player is removed and the
										// title cleared, and the empty title keeps the final check
										// from adding the player back.
										if (checkEquals(getInstance().getConfig().get("bossbar.crops.enabled"), true)) {
											BlockData bdata = ((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getBlockData();
											Ageable age = (Ageable) bdata;
											// Integer percentage: age 3 of maximum 7 gives 300 / 7
											// = 42, so %progress% reads 42 and the bar sits at
											// 0.42; %icon% and %itenmane% are filled as in the
											// block template.
											progress = age.getAge() * 100 / age.getMaximumAge();
											((BossBar) bossBar).setProgress(((Number) progress).doubleValue() / 100.0);
											((BossBar) bossBar).setTitle(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("bossbar.crops.display")).replace(String.valueOf("%progress%"), String.valueOf(progress)).replace(String.valueOf("%icon%"), String.valueOf(icon)).replace(String.valueOf("%itenmane%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).substring((int)(0), (int)(1))) + String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
										} else {
											((BossBar) bossBar).removePlayer((Player) event.getPlayer());
											((BossBar) bossBar).setTitle("");
										}
									} else if (checkEquals(getInstance().getConfig().get("bossbar.block.enabled"), true)) {
										((BossBar) bossBar).setTitle(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("bossbar.block.display")).replace(String.valueOf("%icon%"), String.valueOf(icon)).replace(String.valueOf("%itenmane%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).substring((int)(0), (int)(1))) + String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
									} else {
										((BossBar) bossBar).removePlayer((Player) event.getPlayer());
										((BossBar) bossBar).setTitle("");
									}
								} else if (checkEquals(getInstance().getConfig().get("bossbar.drop.enabled"), true)) {
									// Drops are those the block would give for the item in hand;
									// COBBLESTONE with amount 1 becomes "C" plus "obblestone",
									// then " x1", giving "Cobblestone x1".
									drops = createList(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getDrops(((LivingEntity) event.getPlayer()).getEquipment().getItemInHand()));
									dropNames = new ArrayList();
									for (Object drop : createList(((List) drops))) {
										material = ((ItemStack) drop).getType();
										amount = ((ItemStack) drop).getAmount();
										((List) dropNames).add((new StringBuilder(String.valueOf(String.valueOf(material).substring((int)(0), (int)(1))))).append(String.valueOf(material).replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).append(" ").append("x").append(String.valueOf(amount)).toString());
									}
									// The list prints as "[Cobblestone x1, Flint x1]"; removing
									// the brackets leaves "Cobblestone x1, Flint x1", while an
									// empty list leaves "", which is replaced by drop-none.
									dropText = String.valueOf(dropNames).replace(String.valueOf("]"), String.valueOf("")).replace(String.valueOf("["), String.valueOf(""));
									if (checkEquals(dropText, "")) {
										dropText = getInstance().getConfig().get("bossbar.drop.drop-none");
									}
									((BossBar) bossBar).setTitle(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("bossbar.drop.display")).replace(String.valueOf("%drop%"), String.valueOf(dropText)).replace(String.valueOf("%itenmane%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).substring((int)(0), (int)(1))) + String.valueOf(((LivingEntity) event.getPlayer()).getTargetBlockExact(((Number) getInstance().getConfig().get("config.target-distance")).intValue()).getType()).replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6")));
								}
								// The player is added whenever the title is non-empty, which can
								// be a title left from an earlier run, such as when sneaking with
								// drop display off.
								if (!(checkEquals(((BossBar) bossBar).getTitle(), ""))) {
									((BossBar) bossBar).addPlayer((Player) event.getPlayer());
								}
							} else {
								((BossBar) bossBar).removePlayer((Player) event.getPlayer());
								((BossBar) bossBar).setTitle("");
							}
						} else {
							((BossBar) bossBar).removePlayer((Player) event.getPlayer());
							((BossBar) bossBar).setTitle("");
						}
					} catch (Exception e) {
							// An exception in one run is printed, and the timer keeps running.
							e.printStackTrace();
					}
				}
			}.runTaskTimer(getInstance(), (long)((double)0), (long) ((Number) getInstance().getConfig().get("config.refresh-dealy")).longValue());
		}
	}
	
	
	/**
	 * Handles clicks in the recipe view: slot 49, where the exit item sits, closes it; other slots
	 * do nothing here.
	 */
	@EventHandler
	public void onGUIClick(GUIClickEvent event) throws Exception {
		if (event.getID().equalsIgnoreCase("RecipeSeer")) {
			// getSlot goes through checkEquals, so 49 as an int matches 49.0d.
			if (checkEquals(event.getSlot(), 49.0d)) {
				event.getWhoClicked().closeInventory();
			}
		}
	}
	
	
	/**
	 * Sneaking and right-clicking a block with an empty hand opens the recipe view for that
	 * block's material. A material with no recipe gets the no-recipes action-bar message first; a
	 * material listed in recipe-search.blocked-blocks gets the blocked message.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerInteract(PlayerInteractEvent event) throws Exception {
		if (event.getPlayer().isSneaking()) {
			if (event.getItem() == null) {
				if (checkEquals(event.getAction(), Action.RIGHT_CLICK_BLOCK)) {
					// getRecipesFor returns the recipes whose result is this material.
					if (Bukkit.getRecipesFor(new ItemStack(event.getClickedBlock().getBlockData().getMaterial())).isEmpty()) {
						event.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("recipe-search.no-recipes")).replace(String.valueOf("%item%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(event.getClickedBlock().getBlockData().getMaterial()).toUpperCase().substring((int)(0), (int)(1)))).append(String.valueOf(event.getClickedBlock().getBlockData().getMaterial()).toLowerCase().replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6"))));
					} else if (createList(((List) getInstance().getConfig().get("recipe-search.blocked-blocks"))).contains(String.valueOf(event.getClickedBlock().getBlockData().getMaterial()))) {
						event.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.translateAlternateColorCodes('&', HEX_PATTERN.matcher(String.valueOf(getInstance().getConfig().get("recipe-search.blocked-block-message")).replace(String.valueOf("%item%"), String.valueOf(new StringBuilder(String.valueOf(String.valueOf(event.getClickedBlock().getBlockData().getMaterial()).toUpperCase().substring((int)(0), (int)(1)))).append(String.valueOf(event.getClickedBlock().getBlockData().getMaterial()).toLowerCase().replace(String.valueOf("_"), String.valueOf(" ")).toLowerCase().substring((int)(1))).toString())).replace(String.valueOf(ChatColor.translateAlternateColorCodes('&', "&")), String.valueOf("§"))).replaceAll("&x&$1&$2&$3&$4&$5&$6"))));
					} else {
						// Cancelling stops the block's normal right-click use while the view
						// opens.
						event.setCancelled(true);
						// Only the first recipe found is shown; the loop breaks after one pass.
						for (Object recipe : Bukkit.getRecipesFor(new ItemStack(event.getClickedBlock().getBlockData().getMaterial()))) {
							// Both values must be stored before open, because the builder reads
							// them and then clears them.
							PlayerDataManager.getInstance().setData((OfflinePlayer) event.getPlayer(), "IngredientsGui", recipe);
							PlayerDataManager.getInstance().setData((OfflinePlayer) event.getPlayer(), "ItemGui", event.getClickedBlock());
							GUIManager.getInstance().open("RecipeSeer", event.getPlayer());
							break;
						}
					}
				}
			}
		}
	}
		
	
	/**
	 * Returns the first whitespace-separated token the Spigot update endpoint sends for the given
	 * resource id. On an IOException or an empty reply it falls back to this plugin's own version.
	 * The call blocks until the request finishes.
	 */
	public static String getSpigotVersion(String string) {
		String version = getInstance().getDescription().getVersion();
		try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + string).openStream(); 
		Scanner scanner = new Scanner(inputStream)) {
			if (scanner.hasNext()) {
				version = String.valueOf(scanner.next());
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		return version;
	}
	
	/**
	 * Builds one item with the given display name; when the material has no item meta, as with
	 * AIR, the item is returned unnamed.
	 */
	public static ItemStack getNamedItem(Material material, String displayName) {
		ItemStack item = new ItemStack(material);
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta != null) {
			itemMeta.setDisplayName(displayName);
			item.setItemMeta(itemMeta);
		}
		return item;
	}
	
	/**
	 * Equality used across the plugin. If either side is null the result is false, even for two
	 * nulls. Two Numbers are compared by double value, so Integer 4 equals 4.0d; anything else
	 * falls back to equals, so "1" does not equal 1.
	 */
	public static boolean checkEquals(Object a, Object b) {
		if (a != null && b != null) {
			if (a instanceof Number && b instanceof Number) {
				return ((Number) a).doubleValue() == ((Number) b).doubleValue();
			}
			return a.equals(b);
		}
		return false;
	}

	/**
	 * True only when the endpoint's first token differs from this plugin's version, ignoring case;
	 * a failed request or empty reply gives false.
	 */
	public static boolean hasSpigotUpdate(String string) {
		boolean hasUpdate = false;
		try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + string).openStream();
		Scanner scanner = new Scanner(inputStream)) {
			if (scanner.hasNext()) {
				hasUpdate = !getInstance().getDescription().getVersion().equalsIgnoreCase(scanner.next());
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		return hasUpdate;
	}
	
	/**
	 * Matches "#" followed by six hex digits, capturing each digit; replaceAll with
	 * "&x&$1&$2&$3&$4&$5&$6" turns "#1a2B3c" into "&x&1&a&2&B&3&c", which
	 * translateAlternateColorCodes then converts to a hex colour.
	 */
	public static Pattern HEX_PATTERN = Pattern.compile("#([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])");
	
}
