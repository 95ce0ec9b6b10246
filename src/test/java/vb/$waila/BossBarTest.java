/*
 * Checks the title and fill of the boss bar for what Steve looks at. Mobs and players in reach
 * show their health; blocks show a mark for the tool in hand, with their mining speed as the fill;
 * crops show their growth. A sneaking player sees a block's drops, and there is no bar when
 * everything is out of reach.
 */
package vb.$waila;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

// Steve stands at 0.5 64 0.5 and looks along +z; his target distance is 5.
class BossBarTest extends PluginTest {
	double progress() {
		// Reads the first bar the server created, which these tests take as Steve's.
		return server.bossBars.get(0).getProgress();
	}

	Location ahead(double z) {
		// Yaw and pitch 0 face +z in the stub, so z minus 0.5 is the distance in front of Steve.
		return new Location(player.getWorld(), 0.5, 64, z, 0, 0);
	}

	@Test
	void showsMobsAndPlayersAhead() {
		Damageable zombie = (Damageable) player.getWorld().spawnEntity(ahead(3.5), EntityType.ZOMBIE);
		zombie.setHealth(15);
		assertEquals("§eZombie §c15/20 HP", bar());
		// 15 of 20 health gives 15 / 20 = 0.75.
		assertEquals(0.75, progress());
		zombie.teleport(ahead(-10));
		// With the zombie moved behind Steve and only an armour stand ahead, the title stays as it
		// was.
		player.getWorld().spawnEntity(ahead(2.5), EntityType.ARMOR_STAND);
		assertEquals("§eZombie §c15/20 HP", bar());
		// Alex, 1.5 ahead, is a player at the stub's full 20 health.
		server.join("Alex").teleport(ahead(2));
		assertEquals("§eAlex §c20/20 HP", bar());
	}

	@Test
	void showsBlocksWithTheirToolAndCropsWithTheirGrowth() {
		// Eyes are at 64 + 1.62 = 65.62, so the ray meets this cell at y 65 once it is 2.5 ahead.
		Block block = player.getWorld().getBlockAt(0, 65, 3);
		block.setType(Material.STONE);
		assertEquals("§c- §fStone", bar());
		// The stub's break speed for stone, hardness 1.5, without a pickaxe is 1 / 1.5 / 100 ≈
		// 0.00667.
		assertEquals(1 / 1.5 / 100, progress(), 1e-6);
		player.getEquipment().setItemInHand(new ItemStack(Material.WOODEN_PICKAXE));
		assertEquals("§a+ §fStone", bar());
		assertEquals(1 / 1.5 / 30, progress(), 1e-6);
		block.setType(Material.BEDROCK);
		assertEquals("§4x §fBedrock", bar());
		// Bedrock has hardness -1, which the stub turns into a break speed of 0.
		assertEquals(0, progress());
		block.setType(Material.WHEAT);
		Ageable crop = (Ageable) block.getBlockData();
		// Age 3 of the stub's maximum 7 is 3/7 ≈ 0.4286, which the expected 42% and 0.42 cut down
		// rather than round.
		crop.setAge(3);
		block.setBlockData(crop);
		assertEquals("§a+ §fWheat §7(§a42%§7)", bar());
		assertEquals(0.42, progress());
	}

	@Test
	void showsTheDropsOfABlockWhenSneaking() {
		player.getWorld().getBlockAt(0, 65, 3).setType(Material.STONE);
		player.setSneaking(true);
		// Without a pickaxe the stub's getDrops gives an empty list for stone.
		assertEquals("§fStone §7drops §enothing", bar());
		player.getEquipment().setItemInHand(new ItemStack(Material.WOODEN_PICKAXE));
		assertEquals("§fStone §7drops §eStone x1", bar());
	}

	@Test
	void hidesTheBossBarWithNothingInReach() {
		// The block and the zombie are both 6.5 ahead, past the reach of 5.
		player.getWorld().getBlockAt(0, 65, 7).setType(Material.STONE);
		player.getWorld().spawnEntity(ahead(7), EntityType.ZOMBIE);
		assertNull(bar());
	}
}
