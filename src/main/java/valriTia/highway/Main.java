/*
 * Plugin entry point. On enable it loads the general, selection and group configs, builds the chat
 * prefixes and registers the block selector and highway listeners. The /hw command offers help,
 * reload, a marker item, filling a selected area through BlockEdit, and toggling the strong
 * effect, each behind its own permission. The remaining methods are thin accessors. They let the
 * listeners read config values and store selections without holding the config objects themselves.
 */
package valriTia.highway;

import java.util.StringTokenizer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in setUp and read by the enable and disable messages.
	 */
	PluginDescriptionFile descFile;

	private ConfigUtility configUtility;
	private GroupManagerConfig groupManagerConfig;

	/**
	 * Chat prefixes built in setUp. left and right bracket the entry numbers in the help list.
	 */
	public String logo;
	public String left;
	public String right;
	public String noPermissions;

	private BlockSelectorConfigUtility blockSelectorConfigUtility;

	/**
	 * The config holders are built before setUp because noPermissions is read from configUtility.
	 * They are also built before the listeners, whose getters read them on every event.
	 */
	public void onEnable() {

		/*
		 * Load configUtility
		 */
		this.configUtility = new ConfigUtility(this);

		/*
		 * Load blockSelectorConfigUtility
		 */
		this.blockSelectorConfigUtility = new BlockSelectorConfigUtility(this);

		/*
		 * Load groupManagerConfig (extra groups config)
		 */
		this.groupManagerConfig = new GroupManagerConfig(this);

		/*
		 * Get some info for later
		 */
		setUp();

		/*
		 * Register listener (the ones of an earlier onEnable go first)
		 */
		HandlerList.unregisterAll(this);
		getServer().getPluginManager().registerEvents(new BlockSelector(this), this);
		getServer().getPluginManager().registerEvents(new HighwayListener(this), this);

		// descFile is available here because setUp has already run.
		System.out.println("[" + descFile.getName() + "] Sucsessfully enabled");
		System.out.println("[" + descFile.getName() + "] Version " + descFile.getVersion() + " by "
				+ descFile.getAuthors() + ".");

	}

	public void onDisable() {

		// Relies on descFile having been set during onEnable.
		System.out.println("[" + descFile.getName() + "] Sucsessfully disabled");

	}

	private void setUp() {

		/*
		 * Get some file info
		 */

		descFile = this.getDescription();

		logo = ChatColor.GREEN + "[" + ChatColor.YELLOW + "Highway" + ChatColor.GREEN + "]:" + ChatColor.GRAY + " ";
		left = ChatColor.GREEN + "[" + ChatColor.WHITE;
		right = ChatColor.GREEN + "]" + ChatColor.GRAY;
		// Copied once, so a changed no-permission text only shows after onEnable runs again.
		noPermissions = getNoPermMessage();

	}

	/**
	 * Only the label hw is handled. Missing permissions and bad arguments return false, which
	 * Bukkit answers with the command's usage text, while handled commands return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("hw")) {

			// EVERY PERMISSION DON'T FORGET TO SET THEM UP!!

			/*
			 * Command without args
			 */

			if (args.length == 0) {

				sender.sendMessage(logo + ChatColor.GOLD + "If you need help with the commands type '/hw help'.");

				return false;

			}

			if (args.length == 1) {

				/*
				 * Help command (/hw help)
				 */

				if (args[0].equalsIgnoreCase("help")) {

					if (sender.hasPermission("hw.commands.help") == false) {

						sender.sendMessage(logo + noPermissions);

						return false;

					} else {

						listAllCommands(sender);

						return true;

					}

				}

				/*
				 * Reload command (/hw reload)
				 */

				if (args[0].equalsIgnoreCase("reload")) {

					if (sender.hasPermission("hw.commands.admin") == false) {

						sender.sendMessage(logo + noPermissions);

						return false;

					} else {

						// Reruns onEnable, which rebuilds all three config holders from disk,
						// repeats setUp and registers a new BlockSelector and HighwayListener
						// in place of the old ones.
						onEnable();
						sender.sendMessage(logo + ChatColor.DARK_GREEN + "Plugin Reloaded !");

						return true;

					}

				}

				/*
				 * Marker command (/hw marker)
				 */

				if (args[0].equalsIgnoreCase("marker")) {

					if (sender.hasPermission("hw.commands.admin") == false || !(sender instanceof Player)) {

						sender.sendMessage(logo + noPermissions);

						return false;

					} else {

						// Only a player gets here, as the cast needs. The marker is one item of
						// the configured id and replaces whatever is in hand.
						Player p = (Player) sender;
						p.setItemInHand(new ItemStack(getItemID(), 1));
						return true;

					}

				}

				/*
				 * Create highway command (/hw ch)
				 */

				if (args[0].equalsIgnoreCase("ch") || args[0].equalsIgnoreCase("createhighway")) {

					// With a single argument, ch and the effect aliases only print their usage.
					sender.sendMessage(logo + "Correct usage: /hw ch <block>");

					return true;

				}

				/*
				 * Change the StrongEffect boolean command (/hw effect)
				 */

				if (args[0].equalsIgnoreCase("strongeffect") || args[0].equalsIgnoreCase("effect")
						|| args[0].equalsIgnoreCase("se")) {

					sender.sendMessage(logo + "Correct usage: /hw effect <true/false>");

					return true;

				}

			}

			if (args.length == 2) {

				/*
				 * Create highway command
				 */

				/*
				 * PLEASE DON'T CHANGE ANYTHING !
				 */

				if (args[0].equalsIgnoreCase("ch") || args[0].equalsIgnoreCase("createhighway")) {

					// A sender that is no player, such as the console, is refused like one
					// without the permission.
					Player p = sender instanceof Player ? (Player) sender : null;

					if (!(sender.hasPermission("hw.commands.createhighway")) || p == null) {

						sender.sendMessage(logo + noPermissions);

						return false;

					} else {

						final BlockEdit be = new BlockEdit(this);
						StringTokenizer strt;

						try {

							// getData returns the stored selection as a comma-separated string.
							// When there is none, the exception the tokenizer raises on null is
							// reported as no selection.
							strt = new StringTokenizer(getData(sender.getName()), ",");

						} catch (Exception e) {

							p.sendMessage(logo + "Please select an area first");

							return true;

						}

						int x1;
						int y1;
						int z1;
						int x2;
						int y2;
						int z2;

						try {

							// The first token is skipped and the next six are the two corners.
							// Example: "a,1,64,2,10,64,20" gives corner one (1,64,2) and corner
							// two (10,64,20). Missing tokens or a non-number fail here with the
							// same message.
							strt.nextToken();
							x1 = Integer.valueOf(strt.nextToken());
							y1 = Integer.valueOf(strt.nextToken());
							z1 = Integer.valueOf(strt.nextToken());
							x2 = Integer.valueOf(strt.nextToken());
							y2 = Integer.valueOf(strt.nextToken());
							z2 = Integer.valueOf(strt.nextToken());

						} catch (Exception e) {

							p.sendMessage(logo + "Please select an area first");

							return true;

						}

						// The world is the player's current one, not one stored with the
						// selection.
						String wname = p.getWorld().getName();
						MaterialList ml = new MaterialList();

						// The block name is only validated here, and setBlocks still receives the
						// raw argument.
						if ((ml.umwandeln(args[1])) == null) {

							p.sendMessage(logo + "Can't find block (" + args[1] + ")");
							return true;

						}

						be.setBlocks(x1, y1, z1, x2, y2, z2, wname, args[1]);
						return true;

					}

				}

				/*
				 * Change the StrongEffect boolean command
				 */

				if (args[0].equalsIgnoreCase("strongeffect") || args[0].equalsIgnoreCase("effect")
						|| args[0].equalsIgnoreCase("se")) {

					if (!(sender.hasPermission("hw.commands.changeeffect"))) {

						sender.sendMessage(logo + noPermissions);

						return false;

					} else {

						// Only true or false, in any letter case, is accepted, and the reply
						// echoes the argument as typed.
						if (args[1].equalsIgnoreCase("true")) {

							this.configUtility.setStrongEffect(true);
							sender.sendMessage(logo + "StrongEffect changed to: " + args[1]);
							return true;

						} else {

							if (args[1].equalsIgnoreCase("false")) {

								this.configUtility.setStrongEffect(false);
								sender.sendMessage(logo + "StrongEffect changed to: " + args[1]);
								return true;

							} else {

								sender.sendMessage(logo + "Can't find the argument (" + args[1]
										+ "); Please only use <true/false> behind this command.");
								return false;

							}

						}

					}

				}

			}

			/*
			 * Command with more than 1 args
			 */

			if (args.length > 1) {

				sender.sendMessage(logo + ChatColor.GOLD + "If you need help with the commands type '/hw help'.");

			}

		}

		return false;

	}

	/*
	 * EVERY SENDER.SENDMESSAGE PLEASE USE YOUR IN THE BEGINNING DEFINED
	 * "MESSAGES".
	 */

	private void listAllCommands(CommandSender sender) {

		/*
		 * List all commands; only available for people with the permission
		 * "hw.commands.help"
		 */

		sender.sendMessage(logo + ChatColor.DARK_GREEN + "--------- Command List ---------");
		sender.sendMessage(left + "1" + right + " /hw help: Prints you the commands of this plugin");
		sender.sendMessage(left + "2" + right + " /hw reload: Reloads the config.yml");
		sender.sendMessage(left + "3" + right
				+ " /hw marker: Gives you the marker to mark the region for the /hw ch command.");
		sender.sendMessage(left + "4" + right + " /hw <ch/createhighway> <1row block>: Creates a highway in the selected area.");
		sender.sendMessage(left + "5" + right + " /hw <se/effect/strongeffect> <true/false>: Sets the StrongEffect to <true|false> and change this also in the config.yml.");

	}

	/*
	 * Get methods
	 */

	public String getRow2() {

		// The listener treats row 2 as the upper highway layer.
		return configUtility.materialRow2;

	}

	public String getRow3() {

		return configUtility.materialRow3;

	}

	public float getWalkSpeedWithHighEffect() {

		// The listener applies this value directly as a walk speed, unlike the group speeds, which
		// it divides by 10.
		return configUtility.walkSpeedWithHighEffect;

	}

	public String getPlayerMessage() {

		return configUtility.message;

	}

	public boolean isPlayerMessage() {

		return configUtility.messagePlayer;

	}

	public boolean isStrongEffect() {

		return configUtility.strongEffect;

	}

	public int getWalkSpeedWithLowEffect() {

		// The listener uses this value as the Speed potion amplifier for players without a group.
		return configUtility.walkSpeedWithLowEffect;

	}

	public boolean getDefaultSpeedWithoutPermission() {

		return configUtility.defaultSpeedWithoutPermission;

	}

	public int getItemID() {

		// Used as the item id for the marker given by /hw marker.
		return configUtility.itemID;

	}

	public String getNoPermMessage() {

		return configUtility.noPermMessage;

	}

	public boolean getNormalSpeedWhenSneaking() {

		return configUtility.getNormalSpeedWhenSneaking;

	}

	public int getGroupSpeed1() {

		// The five group speeds are read live from groupManagerConfig, which is replaced whenever
		// onEnable runs.
		return groupManagerConfig.groupSpeed1;

	}

	public int getGroupSpeed2() {

		return groupManagerConfig.groupSpeed2;

	}

	public int getGroupSpeed3() {

		return groupManagerConfig.groupSpeed3;

	}

	public int getGroupSpeed4() {

		return groupManagerConfig.groupSpeed4;

	}

	public int getGroupSpeed5() {

		return groupManagerConfig.groupSpeed5;

	}

	/*
	 * Set methods
	 */

	public void setPunkt1(String name, int x, int y, int z) {

		// The selection setters delegate to blockSelectorConfigUtility, and getData reads back the
		// string that the ch command parses.
		this.blockSelectorConfigUtility.setPunkt1(name, x, y, z);

	}

	public void setPunkt2(String name, int x, int y, int z) {

		this.blockSelectorConfigUtility.setPunkt2(name, x, y, z);

	}

	public void setWorld(String name, String worldname) {

		this.blockSelectorConfigUtility.setWorld(name, worldname);

	}

	public String getData(String name) {

		return this.blockSelectorConfigUtility.getData(name);

	}

}
