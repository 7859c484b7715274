/*
 * Holds the plugin's settings as public fields with built-in defaults and keeps them in step with
 * config.yml in the plugin data folder. Construction runs loadConfig once. A missing file is
 * written out from the defaults, and a file with an older version number is moved to configOld.yml
 * and replaced with a fresh one. Otherwise every key is read back and checked, and any bad value
 * is replaced by its default and reported on standard error. Each setting pairs a value field with
 * a private dotted path built from a section prefix. setStrongEffect later changes one setting
 * both in memory and on disk.
 */
package valriTia.highway;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtility {

	Main plugin;
	private MaterialList matList;
	/**
	 * This is the version the code expects. versionNumber starts from it, and a file reporting a
	 * lower value triggers the backup-and-rewrite branch.
	 */
	private double versionNumberStorage = 1.3;
	/**
	 * The prefix ends with a dot, so material+"2nd" becomes the YAML path material.2nd.
	 */
	private String material = "material.";
	public String materialRow2 = "glass";
	private String materialRow2Path = material+"2nd";
	public String materialRow3 = "ironblock";
	private String materialRow3Path = material+"3rd";
	private String general = "general.";
	/**
	 * The value is held as a float, while loadConfig reads it with getDouble and narrows it with a
	 * cast.
	 */
	public float walkSpeedWithHighEffect = 0.4f;
	private String walkSpeedWithHighEffectPath = general+"WalkSpeedWithHighEffect";
	public int walkSpeedWithLowEffect = 3;
	private String walkSpeedWithLowEffectPath = general+"WalkSpeedWithLowEffect";
	public boolean strongEffect = false;
	private String strongEffectPath = general+"StrongWalkEffect";
	public boolean defaultSpeedWithoutPermission = true;
	private String defaultSpeedWithoutPermissionPath = general+"DefaultSpeedWithoutPermission";
	public boolean getNormalSpeedWhenSneaking = true;
	private String getNormalSpeedWhenSneakingPath = general+"GetNormalSpeedWhenSneaking";
	private String createHighway = "createHighway.";
	/**
	 * Item ID, written as a number and read back by parsing its text; it falls back to 369
	 * whenever it is missing or not an integer.
	 */
	public int itemID = 369;
	private String itemIDPath = createHighway+"ItemID";
	private String messages = "messageOptions.";
	public boolean messagePlayer = true;
	private String messagePlayerPath = messages+"MessagePlayer";
	public String message = "You are now on a highway!";
	private String messagePath = messages+"Message";
	public String noPermMessage = "You don't have permission to use this command!";
	private String noPermMessagePath = messages+"NoPermMessage";
	/**
	 * Field initialisers run in declaration order, so this already holds 1.3 before loadConfig
	 * runs.
	 */
	public double versionNumber = versionNumberStorage;
	private String versionNumberPath = "VersionNumber";
	
	public ConfigUtility(Main plugin) {
		this.plugin = plugin;
		this.matList = new MaterialList();
		this.loadConfig();
	}
	
	/**
	 * In the create and upgrade branches the public fields keep their defaults, because values are
	 * read from the file only in the last branch.
	 */
	private void loadConfig() {
		File configFile = new File(plugin.getDataFolder(), "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		if (!configFile.exists()) {
			System.out.println("... Starting config creation ...");
			this.createConfig();
		} else if (config.getDouble(this.versionNumberPath, this.versionNumber) < this.versionNumber) {
			System.out.println("... New version detected ...");
			System.out.println("... Backing up old config ...");
			try {
				File oldConfigFile = new File(plugin.getDataFolder(), "configOld.yml");
				// Any earlier backup is removed first, so the rename below has a free target name.
				if (oldConfigFile.exists()) {
					oldConfigFile.delete();
				}
				configFile.renameTo(new File(plugin.getDataFolder(), "configOld.yml"));
				this.createConfig();
			} catch (Exception e) {
				System.err.println("Can't backup the OLD config file, see info below:");
				e.printStackTrace();
			}
			// A second attempt, used when the file is still absent after the backup step.
			if (!configFile.exists()) {
				System.out.println("... Starting NEW config creation ...");
				this.createConfig();
				try {
					config.save(configFile);
					System.out.println("... Finished NEW config creation!");
				} catch (IOException e) {
					System.err.println("Can't create the NEW config file, see info below:");
					e.printStackTrace();
				}
			}
		} else {
			// Valid range is 0 to 1 inclusive; anything outside it falls back to 0.4, as do text
			// and a missing value.
			if(config.getDouble(walkSpeedWithHighEffectPath, -1) <= 1f && config.getDouble(walkSpeedWithHighEffectPath, -1) >= 0f) {
				this.walkSpeedWithHighEffect = (float) config.getDouble(walkSpeedWithHighEffectPath, -1);
			} else {
				System.err.println("... Something went wrong while setting the \"WalkSpeedWithHighEffect\", using default walkspeed (0.4f). ...");
				this.walkSpeedWithHighEffect = 0.4f;
			}
			
			// Accepts 0 to 10 inclusive; outside that, text or no value falls back to 3.
			if(config.getInt(walkSpeedWithLowEffectPath, -1) > 10 || config.getInt(walkSpeedWithLowEffectPath, -1) < 0) {
				System.err.println("... Something went wrong while setting the \"WalkSpeedWithLowtEffect\", using default walkspeed (3). ...");
				this.walkSpeedWithLowEffect = 3;
			} else {
				this.walkSpeedWithLowEffect = config.getInt(walkSpeedWithLowEffectPath, -1);
			}
			// Only the words true or false in any case are accepted; any other text falls back to
			// the default. A missing key reads as empty text, so it falls back too.
			if(config.getString(strongEffectPath, "").compareToIgnoreCase("true") == 0 || config.getString(strongEffectPath, "").compareToIgnoreCase("false") == 0) {
				// Boolean.valueOf ignores case, so TRUE and True both become true.
				this.strongEffect = Boolean.valueOf(config.getString(strongEffectPath));
			} else {
				System.err.println("... Something went wrong while setting the \"StrongWalkEffect\", using default effect setting (false). ...");
				this.strongEffect = false;
			}
			if(config.getString(defaultSpeedWithoutPermissionPath, "").compareToIgnoreCase("true") == 0 || config.getString(defaultSpeedWithoutPermissionPath, "").compareToIgnoreCase("false") == 0) {
				this.defaultSpeedWithoutPermission = Boolean.valueOf(config.getString(defaultSpeedWithoutPermissionPath));
			} else {
				System.err.println("... Something went wrong while setting the \"DefaultSpeedWithoutPermission\", using default setting (true). ...");
				this.defaultSpeedWithoutPermission = true;
			}
			if (config.getString(messagePlayerPath, "").compareToIgnoreCase("true") == 0 || config.getString(messagePlayerPath, "").compareToIgnoreCase("false") == 0) {
				this.messagePlayer = Boolean.valueOf(config.getString(messagePlayerPath));
			} else {
				System.err.println("... Something went wrong while setting the \"MessagePlayer\", using default setting (true). ...");
				this.messagePlayer = true;
			}
			// Empty text counts as missing, so a blank message also falls back to the default.
			if (config.getString(messagePath, "").isEmpty()) {
				System.err.println("... Something went wrong while setting the \"Message\", using default message (You are now on a highway!). ...");
				this.message = "You are now on a highway!";
			} else {
				this.message = config.getString(messagePath);
			}
			// The name is checked by converting it with MaterialList. Only a non-null result keeps
			// the configured text; otherwise glass is used.
			if (this.matList.umwandeln(config.getString(materialRow2Path, "")) != null) {
				this.materialRow2 = config.getString(materialRow2Path);
			} else {
				System.err.println("... Something went wrong while setting the \"2nd-Row\", using default row material (glass). ...");
				this.materialRow2 = "glass";
			}
			if (this.matList.umwandeln(config.getString(materialRow3Path, "")) != null) {
				this.materialRow3 = config.getString(materialRow3Path);
			} else {
				System.err.println("... Something went wrong while setting the \"3rd-Row\", using default row material (ironblock). ...");
				this.materialRow3 = "ironblock";
			}
			if (config.getString(noPermMessagePath, "").isEmpty()) {
				System.err.println("... Something went wrong while setting the \"NoPermMessage\", using default message (You don't have permission to use this command!). ...");
				this.noPermMessage = "You don't have permission to use this command!";
			} else {
				this.noPermMessage = config.getString(noPermMessagePath);
			}
			// Bukkit's getString returns the text form of a stored number, so the integer written
			// by createConfig reads back as "369" and parses. Text such as "rod" fails to parse
			// and falls back.
			if (config.getString(itemIDPath, "").isEmpty()) {
				System.err.println("... Something went wrong while setting the \"ItemID\", using default itemID (369). ...");
				this.itemID = 369;
			} else {
				try {
					this.itemID = Integer.parseInt(config.getString(itemIDPath));
				} catch (NumberFormatException e) {
					System.err.println("... Something went wrong while setting the \"ItemID\", be sure you only use integer values, using default itemID (369) - (Blaze Rod). ...");
					this.itemID = 369;
				}
			}
			if(config.getString(getNormalSpeedWhenSneakingPath, "").compareToIgnoreCase("true") == 0 || config.getString(getNormalSpeedWhenSneakingPath, "").compareToIgnoreCase("false") == 0) {
				this.getNormalSpeedWhenSneaking = Boolean.valueOf(config.getString(getNormalSpeedWhenSneakingPath));
			} else {
				System.err.println("... Something went wrong while setting the \"GetNormalSpeedWhenSneaking\", using default setting (true). ...");
				this.getNormalSpeedWhenSneaking = true;
			}
			// Text that is not a number makes Double.valueOf throw NumberFormatException, which is
			// not caught here.
			if (!config.getString(versionNumberPath, "").isEmpty()) {
				this.versionNumber = Double.valueOf(config.getString(versionNumberPath));
			} else {
				System.err.println("... Something went wrong while setting the \"VersionNumber\", using default version number please don't touch this ("+this.versionNumberStorage+"). ...");
				this.versionNumber = versionNumberStorage;
			}
		}
	}
	
	/**
	 * Writes every setting from the current field values, not from the file, under the same paths
	 * loadConfig reads. When config.yml is absent, loading it yields an empty configuration, so
	 * the saved file holds exactly these keys plus the header.
	 */
	private void createConfig() {
		File configFile = new File(plugin.getDataFolder(), "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		config.options().header("Info:\n" +
				"WalkSpeed with StrongEffect: a number lower than 1 (should not be above 0.7, if you want to know \"Why not?\" simply try it out ;).\n" +
				"WalkSpeed with LowEffect: a number lower than 10.\n" +
				"The 1st row can be every material (should not be air)\n" +
				"The 2nd and the 3rd row is the material you choose in the option below.\n" +
				"If you set \"defaultSpeedWithoutPermission\" to false; The default group needs also permissions to use the highway.\n" +
				"If you set \"defaultSpeedWithoutPermission\" to false; The other groups also needs the permission: \"hw.group.default\" to use the speed ways.\n" +
				"The item to edit and create highways is at the moment the item: 369 (Blaze Rod) --> but this is still in a [alpha] phase\n" +
				"!!ATTENTION: Please do not touch the version number!!"
				);
		config.set(walkSpeedWithLowEffectPath, this.walkSpeedWithLowEffect);
		config.set(strongEffectPath, this.strongEffect);
		config.set(walkSpeedWithHighEffectPath, this.walkSpeedWithHighEffect);
		config.set(defaultSpeedWithoutPermissionPath, this.defaultSpeedWithoutPermission);
		config.set(getNormalSpeedWhenSneakingPath, this.getNormalSpeedWhenSneaking);
		config.set(messagePlayerPath, this.messagePlayer);
		config.set(messagePath, this.message);
		config.set(noPermMessagePath, this.noPermMessage);
		config.set(itemIDPath, this.itemID);
		config.set(materialRow2Path, this.materialRow2);
		config.set(materialRow3Path, this.materialRow3);
		// Stores the version held in the field, so a freshly written file no longer counts as
		// older on the next start.
		config.set(versionNumberPath, this.versionNumber);
		
		try {
			config.save(configFile);
			System.out.println("... Finished config creation!");
		} catch (IOException e) {
			System.err.println("Can't create config file, see info below:");
			e.printStackTrace();
		}
	}
	
	/**
	 * Reloads config.yml before setting the key, so the other settings in the file are kept when
	 * it is saved. The field is updated first, so the change takes effect in memory even if saving
	 * fails.
	 */
	public void setStrongEffect(boolean tf) {
		File configFile = new File(plugin.getDataFolder(), "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		this.strongEffect = tf;
		config.set(strongEffectPath, tf);
		try {
			config.save(configFile);	
		} catch (IOException e) {
			System.err.println("Can't save strongEffect to config.yml, see info below:");
			e.printStackTrace();
		}
	}
}
