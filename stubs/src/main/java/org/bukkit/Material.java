// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * Bukkit has far more materials.
	 */
	WATER, STATIONARY_WATER, ICE, STONE
}
