// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;

public class Block {
	final World w;
	final int x, y, z;

	public Block(World w, int x, int y, int z){ this.w = w; this.x = x; this.y = y; this.z = z; }
	/**
	 * Unset positions give null here, where Bukkit returns AIR.
	 */
	public Material getType(){ return w.get(Arrays.asList(x, y, z)); }
	public void setType(Material t){ w.put(Arrays.asList(x, y, z), t); }
	public Block getRelative(BlockFace f){ return new Block(w, x + f.x, y + f.y, z + f.z); }
	public World getWorld(){ return w; }
}
