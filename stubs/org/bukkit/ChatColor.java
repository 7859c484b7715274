/*
 * Stand-in for the Bukkit API: the chat colours this plugin uses. toString gives the colour code.
 */
package org.bukkit;

public enum ChatColor {
	GREEN('a'), YELLOW('e'), GRAY('7'), WHITE('f'), GOLD('6'), DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
