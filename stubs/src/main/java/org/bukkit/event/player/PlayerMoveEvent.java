// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	final Player p;
	final Location to;

	/**
	 * Takes no from location, unlike Bukkit.
	 */
	public PlayerMoveEvent(Player p, Location to){ this.p = p; this.to = to; }
	public Player getPlayer(){ return p; }
	public Location getTo(){ return to; }
}
