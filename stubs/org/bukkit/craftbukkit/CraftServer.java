// Stand-in for the Spigot server (CraftBukkit's CraftServer): one world, players who join and quit, the plug-in,
// its commands, a scheduler run by ticks, recipes, boss bars and inventories.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.StonecuttingRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftServer implements Server, BukkitScheduler {
	public final CraftWorld world = new CraftWorld();
	public final List<CraftPlayer> players = new ArrayList<>();
	public final List<CraftBossBar> bossBars = new ArrayList<>();
	private final File root;
	private final PluginManager pluginManager = new SimplePluginManager();
	private final JavaPluginLoader loader = new JavaPluginLoader();
	private final List<Recipe> recipes = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private Plugin plugin;
	private long currentTick;

	public CraftServer(File root) {
		this.root = root;
		Bukkit.setServer(this);
		SpigotUpdateAPI.install();
	}

	// Loads the plug-in, with its data folder in plugins/, and enables it.
	public void start() throws ReflectiveOperationException {
		plugin = loader.loadPlugin(new File(root, "plugins"));
		loader.enablePlugin(plugin);
	}

	public void shutdown() {
		loader.disablePlugin(plugin);
	}

	public CraftPlayer join(String name) {
		CraftPlayer player = new CraftPlayer(world, name);
		players.add(player);
		world.entities.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(CraftPlayer player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		world.entities.remove(player);
	}

	// Each tick runs the tasks that are due, as the server's main loop does.
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.nextRun <= currentTick) {
					task.runnable.run();
					task.nextRun = currentTick + task.period;
					if (task.period < 0) {
						tasks.remove(task);
					}
				}
			}
		}
	}

	private class Task implements BukkitTask {
		private Runnable runnable;
		private long nextRun;
		private long period;

		public void cancel() {
			tasks.remove(this);
		}
	}

	public BukkitTask runTask(Plugin plugin, Runnable runnable) {
		return runTaskTimer(plugin, runnable, 0, -1);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.nextRun = currentTick + delay;
		task.period = period == 0 ? 1 : period;
		tasks.add(task);
		return task;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * An undeclared command returns false with no message, and no plugin.yml permission or usage
	 * text is applied, whereas CraftBukkit tells the sender the command is unknown.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = new Command(words[0]) {
			public boolean execute(CommandSender sender, String label, String[] args) {
				return ((JavaPlugin) plugin).onCommand(sender, this, label, args);
			}
		};
		return plugin.getDescription().getCommands().containsKey(words[0]) && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Only a title is taken, whereas Spigot's createBossBar also takes a colour, a style and
	 * flags.
	 */
	public KeyedBossBar createBossBar(String title) {
		CraftBossBar bossBar = new CraftBossBar();
		bossBar.title = title;
		bossBars.add(bossBar);
		return bossBar;
	}

	public static class CraftBossBar implements KeyedBossBar {
		private final List<Player> players = new ArrayList<>();
		private String title;
		private double progress = 1;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public double getProgress() {
			return progress;
		}

		public void setProgress(double progress) {
			if (progress < 0 || progress > 1) {
				throw new IllegalArgumentException("Progress must be between 0.0 and 1.0 (" + progress + ")");
			}
			this.progress = progress;
		}

		public void addPlayer(Player player) {
			if (!players.contains(player)) {
				players.add(player);
			}
		}

		public void removePlayer(Player player) {
			players.remove(player);
		}

		public List<Player> getPlayers() {
			return new ArrayList<>(players);
		}
	}

	public static class CraftInventory implements Inventory {
		final String title;
		private final InventoryHolder holder;
		private final ItemStack[] items;

		public CraftInventory(InventoryHolder holder, int size, String title) {
			this.holder = holder;
			this.items = new ItemStack[size];
			this.title = title;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		public InventoryHolder getHolder() {
			return holder;
		}
	}

	// Recipes are kept as the server's own classes, which is how Bukkit.getRecipesFor answers them.
	public boolean addRecipe(Recipe recipe) {
		// Keys are not checked, so several recipes can share one key, whereas Spigot refuses a
		// duplicate key.
		if (recipe instanceof ShapedRecipe) {
			recipes.add(new CraftShapedRecipe((ShapedRecipe) recipe));
		} else if (recipe instanceof ShapelessRecipe) {
			recipes.add(new CraftShapelessRecipe((ShapelessRecipe) recipe));
		} else if (recipe instanceof FurnaceRecipe) {
			recipes.add(new CraftFurnaceRecipe((FurnaceRecipe) recipe));
		} else if (recipe instanceof StonecuttingRecipe) {
			recipes.add(new CraftStonecuttingRecipe((StonecuttingRecipe) recipe));
		} else {
			return false;
		}
		return true;
	}

	public List<Recipe> getRecipesFor(ItemStack result) {
		List<Recipe> found = new ArrayList<>();
		for (Recipe recipe : recipes) {
			if (recipe.getResult().getType() == result.getType()) {
				found.add(recipe);
			}
		}
		return found;
	}

	// A shaped recipe as the server gives vanilla ones: its cells keyed 'a', 'b', … row by row over width × height, an empty cell null.
	static class CraftShapedRecipe extends ShapedRecipe {
		CraftShapedRecipe(ShapedRecipe recipe) {
			// Copies carry a null key, whereas recipes Spigot returns keep their keys.
			super(null, recipe.getResult());
			String[] rows = recipe.getShape();
			int width = Arrays.stream(rows).mapToInt(String::length).max().orElse(0);
			String[] shape = new String[rows.length];
			List<ItemStack> cells = new ArrayList<>();
			char key = 'a';
			for (int row = 0; row < rows.length; row++) {
				shape[row] = "";
				for (int column = 0; column < width; column++) {
					shape[row] += key++;
					cells.add(column < rows[row].length() ? recipe.getIngredientMap().get(rows[row].charAt(column)) : null);
				}
			}
			shape(shape);
			for (int cell = 0; cell < cells.size(); cell++) {
				if (cells.get(cell) != null) {
					setIngredient((char) ('a' + cell), cells.get(cell).getType());
				}
			}
		}
	}

	static class CraftShapelessRecipe extends ShapelessRecipe {
		CraftShapelessRecipe(ShapelessRecipe recipe) {
			super(null, recipe.getResult());
			for (ItemStack ingredient : recipe.getIngredientList()) {
				addIngredient(ingredient.getType());
			}
		}
	}

	static class CraftFurnaceRecipe extends FurnaceRecipe {
		CraftFurnaceRecipe(FurnaceRecipe recipe) {
			// Experience and cooking time become 0, whereas Spigot keeps those of the added
			// recipe.
			super(null, recipe.getResult(), recipe.getInput().getType(), 0, 0);
		}
	}

	static class CraftStonecuttingRecipe extends StonecuttingRecipe {
		CraftStonecuttingRecipe(StonecuttingRecipe recipe) {
			super(null, recipe.getResult(), recipe.getInput().getType());
		}
	}
}
