/*
 * Adjusts a player's speed on every move, depending on whether they are over a highway made of two
 * stacked blocks whose materials come from the config. In strong mode it sets the walk speed.
 * Otherwise it applies a short Speed potion. In both cases the value is chosen by speed-group
 * permission, using the group speeds held in GroupManagerConfig. Stepping off restores normal
 * speed, and every setting is fetched from Main on each event.
 */
package valriTia.highway;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HighwayListener implements Listener {

	Main plugin;
	/**
	 * Holds the most recently built effect only. It is rebuilt on every qualifying move, so
	 * nothing carries over between players.
	 */
	private PotionEffect speedEf;
	private MaterialList matList;
	/**
	 * Names of players seen on the highway during their current stay: they were sent the entry
	 * message, if it is enabled, and lose their Speed effect on stepping off. A name is removed when
	 * its player is seen off the highway, so the message repeats on the next entry.
	 */
	private ArrayList<String> playersOnHighway;

	public HighwayListener(Main plugin) {
		this.plugin = plugin;

		matList = new MaterialList();
		playersOnHighway = new ArrayList<String>();
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		World w = p.getWorld();
		// Resolved on every move from the current config. row2 is the upper layer and row3 the
		// layer directly beneath it.
		Material row2 = matList.umwandeln(plugin.getRow2());
		Material row3 = matList.umwandeln(plugin.getRow3());

		// Players without hw.group.default are skipped entirely unless
		// defaultSpeedWithoutPermission is true, and their speed is then neither set nor reset.
		if (p.hasPermission("hw.group.default") || (plugin.getDefaultSpeedWithoutPermission()) == true) {

			// Matches when a row2 block sits directly on a row3 block with the row2 block 1, 2 or 3
			// below the player's block, which covers standing on it and being up to two blocks above it.
			// Example: feet at y=65, row2 at 64 and row3 at 63 satisfy the second pair.
			if ((w.getBlockAt((event.getPlayer().getLocation().getBlockX()), (event.getPlayer().getLocation()
					.getBlockY() - 3), (event.getPlayer().getLocation().getBlockZ())).getType().equals(row3) && (w
					.getBlockAt((event.getPlayer().getLocation().getBlockX()), (event.getPlayer().getLocation()
							.getBlockY() - 2), (event.getPlayer().getLocation().getBlockZ())).getType().equals(row2)))
					|| (w.getBlockAt((event.getPlayer().getLocation().getBlockX()),
							(event.getPlayer().getLocation().getBlockY() - 2),
							(event.getPlayer().getLocation().getBlockZ())).getType().equals(row3) && (w
							.getBlockAt((event.getPlayer().getLocation().getBlockX()), (event.getPlayer().getLocation()
									.getBlockY() - 1), (event.getPlayer().getLocation().getBlockZ())).getType()
							.equals(row2)))
					|| (w.getBlockAt((event.getPlayer().getLocation().getBlockX()),
							(event.getPlayer().getLocation().getBlockY() - 4),
							(event.getPlayer().getLocation().getBlockZ())).getType().equals(row3) && (w
							.getBlockAt((event.getPlayer().getLocation().getBlockX()), (event.getPlayer().getLocation()
									.getBlockY() - 3), (event.getPlayer().getLocation().getBlockZ())).getType()
							.equals(row2)))) {

				// Sends the message once per stay, and only while messagePlayer is enabled.
				if (playersOnHighway.contains(p.getName()) == false) {
					if (plugin.isPlayerMessage() == true) {
						p.sendMessage(plugin.getPlayerMessage());
					}
					playersOnHighway.add(p.getName());
				}

				// Group speeds are divided by 10, so a group speed of 6 gives walk speed 0.6.
				// Groups are tested from 5 down to 1, so the highest group held wins. Without any
				// group, the high-effect speed is applied unchanged.
				if (plugin.isStrongEffect() == true) {

					if (p.isSneaking() == true && plugin.getNormalSpeedWhenSneaking() == true) {

						// 0.2 is the default walk speed, so a sneaking player moves at normal pace
						// when getNormalSpeedWhenSneaking is on.
						p.setWalkSpeed(0.2f);

					} else {

						if (p.hasPermission("hw.group.speedGroup5") == true) {

							p.setWalkSpeed((plugin.getGroupSpeed5() / 10F));

						} else {

							if (p.hasPermission("hw.group.speedGroup4") == true) {

								p.setWalkSpeed((plugin.getGroupSpeed4() / 10F));

							} else {

								if (p.hasPermission("hw.group.speedGroup3") == true) {

									p.setWalkSpeed((plugin.getGroupSpeed3() / 10F));

								} else {

									if (p.hasPermission("hw.group.speedGroup2") == true) {

										p.setWalkSpeed((plugin.getGroupSpeed2() / 10F));

									} else {

										if (p.hasPermission("hw.group.speedGroup1") == true) {

											p.setWalkSpeed((plugin.getGroupSpeed1() / 10F));

										} else {

											p.setWalkSpeed(plugin.getWalkSpeedWithHighEffect());

										}

									}

								}

							}

						}

					}

				} else {

					// Grants Speed for 100 ticks with the group speed as amplifier, renewed on
					// each move while on the highway. As above, groups are tested from 5 down to
					// 1, so the highest group held wins.
					if (p.isSneaking() == true && plugin.getNormalSpeedWhenSneaking() == true) {

						p.removePotionEffect(PotionEffectType.SPEED);

					} else {

						if (p.hasPermission("hw.group.speedGroup5") == true) {

							speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getGroupSpeed5());
							p.addPotionEffect(speedEf);

						} else {

							if (p.hasPermission("hw.group.speedGroup4") == true) {

								speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getGroupSpeed4());
								p.addPotionEffect(speedEf);

							} else {

								if (p.hasPermission("hw.group.speedGroup3") == true) {

									speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getGroupSpeed3());
									p.addPotionEffect(speedEf);

								} else {

									if (p.hasPermission("hw.group.speedGroup2") == true) {

										speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getGroupSpeed2());
										p.addPotionEffect(speedEf);

									} else {

										if (p.hasPermission("hw.group.speedGroup1") == true) {

											speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getGroupSpeed1());
											p.addPotionEffect(speedEf);

										} else {

											speedEf = new PotionEffect(PotionEffectType.SPEED, 100, plugin.getWalkSpeedWithLowEffect());
											p.addPotionEffect(speedEf);

										}

									}

								}

							}

						}

					}

				}

			} else {

				// Off the highway, the current mode decides the reset: walk speed back to 0.2, or
				// the Speed effect removed when the player steps off, so one from elsewhere stays.
				if (plugin.isStrongEffect() == true) {

					p.setWalkSpeed(0.2f);

				} else if (playersOnHighway.contains(p.getName()) == true) {

					p.removePotionEffect(PotionEffectType.SPEED);

				}

				playersOnHighway.remove(p.getName());

			}

		}

	}

}
