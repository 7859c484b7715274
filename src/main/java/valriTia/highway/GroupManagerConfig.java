/*
 * Keeps the five group walk speeds and a version number in groupConfig.yml inside the plugin's
 * data folder. The constructor loads at once. A missing file is created from the field defaults. A
 * file whose VersionNumber is below the built-in one is renamed to groupConfigOld.yml and replaced
 * by a fresh default file. Any other file has its speeds read back into the public fields, with
 * missing, non-numeric or out of range values replaced by defaults. Main reads those public
 * fields through its getGroupSpeed getters.
 */
package valriTia.highway;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class GroupManagerConfig {

	Main plugin;
	/**
	 * Version written by this code. A file whose VersionNumber is lower is backed up and
	 * regenerated, and this value is also the fallback when the stored version is empty.
	 */
	private double versionNumberStorage = 1.1;

	/**
	 * Prefix that nests the five speed keys under one section, so groupSpeedPath1 becomes
	 * groups.SpeedGroup1.
	 */
	private String groups = "groups.";
	/**
	 * The defaults 2, 4, 6, 8 and 10 are what a new or upgraded file receives, and each one is
	 * restored when its stored value falls outside 0 to 10.
	 */
	public int groupSpeed1 = 2;
	private String groupSpeedPath1 = groups + "SpeedGroup1";
	public int groupSpeed2 = 4;
	private String groupSpeedPath2 = groups + "SpeedGroup2";
	public int groupSpeed3 = 6;
	private String groupSpeedPath3 = groups + "SpeedGroup3";
	public int groupSpeed4 = 8;
	private String groupSpeedPath4 = groups + "SpeedGroup4";
	public int groupSpeed5 = 10;
	private String groupSpeedPath5 = groups + "SpeedGroup5";

	/**
	 * Starts equal to versionNumberStorage and is replaced by the file's value only on a normal
	 * load.
	 */
	public double versionNumber = versionNumberStorage;
	private String versionNumberPath = "VersionNumber";

	public GroupManagerConfig(Main plugin) {
		this.plugin = plugin;

		// Loading inside the constructor means the speeds are final by the time Main's getters can
		// be called.
		loadGroupManagerConfig();
	}

	private void loadGroupManagerConfig() {

		File configFile = new File(plugin.getDataFolder(), "groupConfig.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

		if (!configFile.exists()) {

			System.out.println("... Starting group config creation ...");
			createGroupConfig();

		} else {

			// Example: a file holding 1.0 gives 1.0 < 1.1, so it is moved aside and rewritten,
			// while 1.1 or higher, or no version, reads the stored values instead. On this upgrade
			// path the speed fields keep their defaults for the current run.
			if (config.getDouble(versionNumberPath, versionNumber) < versionNumber) {

				System.out.println("... New version detected ...");
				System.out.println("... Backing up old group config ...");

				try {

					File oldConfigFile = new File(plugin.getDataFolder(), "groupConfigOld.yml");
					// Only one backup is kept, because an earlier groupConfigOld.yml is deleted
					// before the rename.
					if (oldConfigFile.exists())
						oldConfigFile.delete();

					configFile.renameTo(new File(plugin.getDataFolder(), "groupConfigOld.yml"));

					// The new file is written from the in-memory defaults, so the old values
					// survive only in the backup.
					createGroupConfig();

				} catch (Exception e) {

					System.err.println("Can't backup the OLD group config file, see info below:");
					e.printStackTrace();

				}

				// Taken only when no groupConfig.yml exists after the backup step, for example
				// when the rename succeeded but the first write did not.
				if (!configFile.exists()) {

					System.out.println("... Starting NEW group config creation ...");
					createGroupConfig();

					try {

						// Saves the config object loaded at the start of this method to
						// groupConfig.yml.
						config.save(configFile);
						System.out.println("... Finished NEW group config creation!");

					} catch (IOException e) {

						System.err.println("Can't create the NEW group config file, see info below:");
						e.printStackTrace();

					}

				}

			} else {

				/*
				 * Setting the config stuff
				 */

				if (config.getInt(groupSpeedPath1, -1) <= 10
						&& config.getInt(groupSpeedPath1, -1) >= 0) {

					// Reached only for a value in the inclusive range 0 to 10. A value such as 12
					// or -1, text or no value goes to the else branch, which logs an error and
					// restores that group's default. The same pattern repeats for groups 2 to 5.
					groupSpeed1 = config.getInt(groupSpeedPath1, -1);

				} else {

					System.err
							.println("... Something went wrong while setting the \"groupSpeed1\", using default walkspeed (2). ...");
					groupSpeed1 = 2;
				}

				if (config.getInt(groupSpeedPath2, -1) <= 10
						&& config.getInt(groupSpeedPath2, -1) >= 0) {

					groupSpeed2 = config.getInt(groupSpeedPath2, -1);

				} else {

					System.err
							.println("... Something went wrong while setting the \"groupSpeed2\", using default walkspeed (4). ...");
					groupSpeed2 = 4;
				}

				if (config.getInt(groupSpeedPath3, -1) <= 10
						&& config.getInt(groupSpeedPath3, -1) >= 0) {

					groupSpeed3 = config.getInt(groupSpeedPath3, -1);

				} else {

					System.err
							.println("... Something went wrong while setting the \"groupSpeed3\", using default walkspeed (6). ...");
					groupSpeed3 = 6;
				}

				if (config.getInt(groupSpeedPath4, -1) <= 10
						&& config.getInt(groupSpeedPath4, -1) >= 0) {

					groupSpeed4 = config.getInt(groupSpeedPath4, -1);

				} else {

					System.err
							.println("... Something went wrong while setting the \"groupSpeed4\", using default walkspeed (8). ...");
					groupSpeed4 = 8;
				}

				if (config.getInt(groupSpeedPath5, -1) <= 10
						&& config.getInt(groupSpeedPath5, -1) >= 0) {

					groupSpeed5 = config.getInt(groupSpeedPath5, -1);

				} else {

					System.err
							.println("... Something went wrong while setting the \"groupSpeed5\", using default walkspeed (10). ...");
					groupSpeed5 = 10;
				}
				
				if (!config.getString(versionNumberPath, "").isEmpty()) {
					
					// Only a non-empty stored version is adopted, and this branch only runs when
					// that version is at least 1.1.
					versionNumber = Double.valueOf(config.getString(versionNumberPath));
					
				} else {
					
					System.err.println("... Something went wrong while setting the \"VersionNumber\", using default version number AND please don't touch this (" + versionNumberStorage + "). ...");
					versionNumber = versionNumberStorage;
				}
				
			}

		}

	}

	/**
	 * Loads any existing groupConfig.yml and writes the header, the five speeds and the version
	 * from the current fields over it, then saves. A failed save is only logged, so the caller
	 * carries on with the in-memory values.
	 */
	private void createGroupConfig() {

		File configFile = new File(plugin.getDataFolder(), "groupConfig.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

		/*
		 * Creating the config head
		 */

		String header = "Info:\n" + "There are 5 kind of speed groups with different speed settings.\n"
				+ "Please don't change the group names. They are not variable.\n"
				+ "If you set \"defaultSpeedWithoutPermission\" to false in the config.yml; The default players needs also permissions to use the highway AND the other groups also needs the permission: \"hw.group.default\" to use the speed ways.\n"
				+ "If you set \"defaultSpeedWithoutPermission\" to true in the config.yml; The default players do not need the permissions to use the default speed, also the other players do not need the extra permission \"hw.group.default\" to use the speed ways.\n"
				+ "Note: You can set up the default speed in the config.yml.\n"
				+ "!!ATTENTION: Please do not touch the version number!!";

		// The header text is emitted as the comment block at the top of the saved YAML file.
		config.options().header(header);

		/*
		 * Creating the config nodes
		 */

		config.set(groupSpeedPath1, groupSpeed1);
		config.set(groupSpeedPath2, groupSpeed2);
		config.set(groupSpeedPath3, groupSpeed3);
		config.set(groupSpeedPath4, groupSpeed4);
		config.set(groupSpeedPath5, groupSpeed5);

		// Storing the current version lets the next load skip the upgrade branch and read the
		// speeds.
		config.set(versionNumberPath, versionNumber);

		/*
		 * Saving the config
		 */

		try {

			config.save(configFile);
			System.out.println("... Finished group config creation!");

		} catch (IOException e) {

			System.err.println("Can't create group config file, see info below:");
			e.printStackTrace();

		}

	}

}
