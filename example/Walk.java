/*
 * Loads the plug-in, fires one move above a 3x3 water patch, grants only the permission named by
 * the first argument, then prints the world before and after 45 ticks.
 */
import org.bukkit.*;
import org.bukkit.event.player.PlayerMoveEvent;

public class Walk {
	public static void main(String[] a) throws Exception {
		Server s = new Server();
		s.load();
		World w = new World();
		for (int x = -1; x < 2; x++) for (int z = -1; z < 2; z++) w.getBlockAt(x, 0, z).setType(Material.WATER);
		w.getBlockAt(1, 0, 0).setType(Material.STONE);
		s.callEvent(new PlayerMoveEvent(p -> p.equals(a[0]), new Location(w, 0, 1, 0)));
		System.out.println(w);
		for (int i = 0; i < 45; i++) s.tick();
		System.out.println(w);
	}
}
