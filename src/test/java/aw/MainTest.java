/*
 * Tests the plug-in on the stub server: a move by a player with w.use onto water turns the
 * surrounding water to ice, spares stone, and restores stationary water on tick 45.
 */
package aw;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;
import org.bukkit.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class MainTest {
	/**
	 * These are x and z offsets at y 0, in the order is() checks them; index 1 is the stone block.
	 */
	static final int[][] SIX = {{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, -1}};
	Server s;
	World w;

	/**
	 * Starts a fresh server and world on each call, so one test can call it twice.
	 */
	void move(String perm, Material below) throws Exception {
		s = new Server();
		s.load();
		w = new World();
		for (int[] c : SIX) w.getBlockAt(c[0], 0, c[1]).setType(WATER);
		w.getBlockAt(1, 0, 0).setType(STONE);
		w.getBlockAt(0, 0, 0).setType(below);
		s.callEvent(new PlayerMoveEvent(p -> p.equals(perm), new Location(w, 0, 1, 0)));
	}

	void is(Material... m){
		for (int i = 0; i < 6; i++) assertEquals(m[i], w.getBlockAt(SIX[i][0], 0, SIX[i][1]).getType());
	}

	@Test
	public void freezesThenThawsAfter45Ticks() throws Exception {
		move("w.use", STATIONARY_WATER);
		for (int i = 0; i < 44; i++) s.tick();
		is(ICE, STONE, ICE, ICE, ICE, ICE);
		s.tick();
		is(STATIONARY_WATER, STONE, STATIONARY_WATER, STATIONARY_WATER, STATIONARY_WATER, STATIONARY_WATER);
	}

	@Test
	public void changesNothingWithoutPermissionOrWaterBelow() throws Exception {
		move("other", WATER);
		is(WATER, STONE, WATER, WATER, WATER, WATER);
		move("w.use", STONE);
		is(STONE, STONE, WATER, WATER, WATER, WATER);
	}
}
