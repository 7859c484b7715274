/*
 * Stand-in for the Bukkit API: the potion effect types this plugin uses.
 */
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED
}
