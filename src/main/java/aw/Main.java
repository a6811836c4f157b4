/*
 * Lets players with the w.use permission walk on water by freezing the water beneath where they
 * move and thawing it again shortly after. onEnable registers the plugin as its own listener, so
 * each player move reaches the handler. When the destination sits above water, the handler turns a
 * small patch one layer below into ice. It then schedules a task that later turns ice at those
 * same coordinates back into stationary water.
 */
package aw;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable(){
		// The plugin is passed both as listener and as owner; without this call the move handler
		// never runs.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
    /**
     * HIGHEST runs this after lower-priority handlers, and ignoreCancelled skips moves they
     * cancelled, so no ice appears for rejected moves.
     */
    @EventHandler(priority = EventPriority.HIGHEST,ignoreCancelled = true)
	
    public void Jesus(final PlayerMoveEvent evento){
		final Player jugador = evento.getPlayer();
		// Players without the permission leave before any block lookup.
		if (jugador.hasPermission("w.use") == false) return;
		// Uses the destination, not the origin, so the ice forms where the player is arriving.
		Block abajoB = evento.getTo().getBlock().getRelative(BlockFace.DOWN);
		// Flowing and still water both count.
		if (abajoB.getType() == Material.WATER ||  abajoB.getType() == Material.STATIONARY_WATER) {
			// These are floored block coordinates, so a destination of (10.4, 63.0, -5.7) gives
			// x=10, y=63, z=-6, and the patch is frozen at y=62.
			final int x = evento.getTo().getBlockX(),
			y = evento.getTo().getBlockY(),
			z = evento.getTo().getBlockZ();
			// Freeze the water below and around the player
			if(abajoB.getWorld().getBlockAt(x, y-1, z).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x, y-1, z).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x, y-1, z).setType(Material.ICE);
			if(abajoB.getWorld().getBlockAt(x+1, y-1, z).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x+1, y-1, z).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x+1, y-1, z).setType(Material.ICE);
			if(abajoB.getWorld().getBlockAt(x-1, y-1, z).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x-1, y-1, z).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x-1, y-1, z).setType(Material.ICE);
			if(abajoB.getWorld().getBlockAt(x, y-1, z+1).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x, y-1, z+1).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x, y-1, z+1).setType(Material.ICE);
			if(abajoB.getWorld().getBlockAt(x, y-1, z-1).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x, y-1, z-1).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x, y-1, z-1).setType(Material.ICE);
			// The sixth cell is the single diagonal (x+1, z-1); the other three diagonals stay
			// water.
			if(abajoB.getWorld().getBlockAt(x+1, y-1, z-1).getType() == Material.STATIONARY_WATER || abajoB.getWorld().getBlockAt(x+1, y-1, z-1).getType() == Material.WATER) abajoB.getWorld().getBlockAt(x+1, y-1, z-1).setType(Material.ICE);
			// Turn the ice back into water after 45 ticks
			getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
				@Override
				public void run(){
					// At 20 ticks per second the delay is 2.25 seconds; only cells that are still
					// ice at that moment are turned back.
					if(abajoB.getWorld().getBlockAt(x, y-1, z).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x, y-1, z).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x, y-1, z).setType(Material.STATIONARY_WATER);
					if(abajoB.getWorld().getBlockAt(x+1, y-1, z).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x+1, y-1, z).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x+1, y-1, z).setType(Material.STATIONARY_WATER);
					if(abajoB.getWorld().getBlockAt(x-1, y-1, z).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x-1, y-1, z).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x-1, y-1, z).setType(Material.STATIONARY_WATER);
					if(abajoB.getWorld().getBlockAt(x, y-1, z+1).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x, y-1, z+1).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x, y-1, z+1).setType(Material.STATIONARY_WATER);
					if(abajoB.getWorld().getBlockAt(x, y-1, z-1).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x, y-1, z-1).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x, y-1, z-1).setType(Material.STATIONARY_WATER);
					if(abajoB.getWorld().getBlockAt(x+1, y-1, z-1).getType() == Material.ICE || abajoB.getWorld().getBlockAt(x+1, y-1, z-1).getType() == Material.ICE) abajoB.getWorld().getBlockAt(x+1, y-1, z-1).setType(Material.STATIONARY_WATER);}}, 45L);}}}
