// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World w;
	/**
	 * These are ints here, where Bukkit stores doubles.
	 */
	final int x, y, z;

	public Location(World w, int x, int y, int z){ this.w = w; this.x = x; this.y = y; this.z = z; }
	public Block getBlock(){ return w.getBlockAt(x, y, z); }
	public int getBlockX(){ return x; }
	public int getBlockY(){ return y; }
	public int getBlockZ(){ return z; }
}
