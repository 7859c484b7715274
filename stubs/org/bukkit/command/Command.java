/*
 * Stand-in for the Bukkit API: the command that a plugin's onCommand receives; this plugin reads
 * only the label beside it.
 */
package org.bukkit.command;

public class Command {
}
