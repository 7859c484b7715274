/*
 * Stand-in for the Bukkit API: the one player of the stand-in server. What it is sent, and each
 * change to its walk speed, potion effects and item in hand, is printed on standard output.
 */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private boolean sneaking;
	private float walkSpeed = 0.2f;
	private ItemStack itemInHand = new ItemStack(0, 0);
	private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();
	private final Set<String> permissions = new HashSet<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String message) {
		show(message);
	}

	/** Prints what the player gets or what changed for them. */
	private void show(String text) {
		System.out.println("[" + name + "] " + text);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void setWalkSpeed(float walkSpeed) {
		if (walkSpeed != this.walkSpeed) {
			this.walkSpeed = walkSpeed;
			show("walk speed " + walkSpeed);
		}
	}

	public void addPotionEffect(PotionEffect effect) {
		PotionEffect old = effects.put(effect.getType(), effect);
		if (old == null || !old.toString().equals(effect.toString())) {
			show("effects " + effects.values());
		}
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			show("effects " + effects.values());
		}
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
		show("item in hand " + item);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
