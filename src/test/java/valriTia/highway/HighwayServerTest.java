package valriTia.highway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin into the stand-in server and drives it with the lines a person would type.
 */
class HighwayServerTest {

	private static final String LOGO = "[player] \u00a7a[\u00a7eHighway\u00a7a]:\u00a77 ";
	private static final String ON = "[player] You are now on a highway!\n";

	@TempDir
	File dir;
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server(dir);
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	/** Carries out the typed lines and returns what they printed. */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString();
	}

	private Path file(String name) {
		return dir.toPath().resolve("plugins/Highway/" + name);
	}

	private void edit(String name, String from, String to) throws Exception {
		Files.writeString(file(name), Files.readString(file(name)).replace(from, to));
	}

	/** Selects the single column x 0, z 0 with the marker and builds a highway of stone at y 63. */
	private void highway() throws Exception {
		run("perm hw.commands.admin", "perm hw.commands.createhighway", "/hw marker", "click left 0 63 0",
				"click right 0 63 0", "/hw ch stone");
	}

	@Test
	void enableWritesDefaultsAndDisableSaysSo() throws Exception {
		assertTrue(out.toString().contains("[Highway] Sucsessfully enabled\n[Highway] Version 1.3 by [valriTia].\n"));
		assertTrue(Files.readString(file("config.yml")).contains("ItemID: 369"));
		assertTrue(Files.readString(file("groupConfig.yml")).contains("SpeedGroup5: 10"));
		assertTrue(Files.readString(file("temp.yml")).startsWith("# Info:\n# Do not edit or delete this file!\n"));
		out.reset();
		server.stop();
		assertEquals("[Highway] Sucsessfully disabled\n", out.toString());
	}

	@Test
	void helpListsTheCommandsOnlyWithItsPermission() throws Exception {
		assertEquals(LOGO + "\u00a76If you need help with the commands type '/hw help'.\n[player] /hw help\n", run("/hw"));
		assertEquals(LOGO + "You don't have permission to use this command!\n[player] /hw help\n", run("/hw help"));
		String help = run("perm hw.commands.help", "/hw help");
		assertTrue(help.contains("Command List") && help.contains("/hw marker: Gives you the marker"));
	}

	@Test
	void reloadReadsEditedFiles() throws Exception {
		edit("config.yml", "Message: You are now on a highway!", "Message: Fast lane");
		edit("config.yml", "2nd: glass", "2nd: sandstone");
		highway();
		assertTrue(run("/hw reload").contains("Plugin Reloaded !"));
		run("/hw marker", "click left 0 63 0", "click right 0 63 0", "/hw ch stone");
		assertEquals("SANDSTONE\n", run("block 0 62 0"));
		assertTrue(run("move 0 64 0").startsWith("[player] Fast lane\n"));
	}

	@Test
	void reloadFallsBackOnBadValuesAndReplacesOlderVersions() throws Exception {
		edit("config.yml", "WalkSpeedWithLowEffect: 3", "WalkSpeedWithLowEffect: 11");
		edit("config.yml", "3rd: ironblock", "3rd: nonsense");
		edit("config.yml", "StrongWalkEffect: false", "");
		edit("groupConfig.yml", "SpeedGroup1: 2", "SpeedGroup1: 11");
		edit("groupConfig.yml", "SpeedGroup2: 4", "SpeedGroup2: fast");
		edit("groupConfig.yml", "VersionNumber: 1.1", "");
		highway();
		run("/hw reload", "/hw marker", "click left 0 63 0", "click right 0 63 0", "/hw ch stone");
		assertEquals("IRON_BLOCK\n", run("block 0 61 0"));
		assertEquals(ON + "[player] effects [SPEED 3 for 100 ticks]\n", run("move 0 64 0"));
		assertEquals("[player] effects [SPEED 2 for 100 ticks]\n", run("perm hw.group.speedGroup1", "move 0 64 0"));
		assertEquals("[player] effects [SPEED 4 for 100 ticks]\n", run("perm hw.group.speedGroup2", "move 0 64 0"));

		edit("config.yml", "VersionNumber: 1.3", "VersionNumber: 1.0");
		edit("groupConfig.yml", "SpeedGroup5: 10", "SpeedGroup5: 10\nVersionNumber: 1.0");
		run("/hw reload");
		assertTrue(Files.readString(file("configOld.yml")).contains("WalkSpeedWithLowEffect: 11"));
		assertTrue(Files.readString(file("config.yml")).contains("WalkSpeedWithLowEffect: 3"));
		assertTrue(Files.readString(file("groupConfigOld.yml")).contains("SpeedGroup1: 11"));
		assertTrue(Files.readString(file("groupConfig.yml")).contains("SpeedGroup1: 2"));
	}

	@Test
	void reloadHandlesEachEventOnce() throws Exception {
		highway();
		run("/hw reload", "/hw marker");
		assertEquals(LOGO + "First point set to (0, 63, 0)\n", run("click left 0 63 0"));
		assertEquals(ON + "[player] effects [SPEED 3 for 100 ticks]\n", run("move 0 64 0"));
	}

	@Test
	void markerPutsTheConfiguredItemInHand() throws Exception {
		assertEquals("[player] item in hand 1 x 369\n", run("perm hw.commands.admin", "/hw marker"));
	}

	@Test
	void markerClicksStoreTheSelection() throws Exception {
		run("perm hw.commands.admin", "click left 1 63 2");
		assertNull(YamlConfiguration.loadConfiguration(file("temp.yml").toFile()).get("player"));
		assertEquals(LOGO + "First point set to (1, 63, 2)\n" + LOGO + "Second point set to (5, 60, 7)\n",
				run("/hw marker", "click left 1 63 2", "click right 5 60 7").replace("[player] item in hand 1 x 369\n", ""));
		YamlConfiguration temp = YamlConfiguration.loadConfiguration(file("temp.yml").toFile());
		assertEquals("world,1,63,2,5,60,7", String.join(",", temp.getString("player.world"), temp.getString("player.x1"),
				temp.getString("player.y1"), temp.getString("player.z1"), temp.getString("player.x2"),
				temp.getString("player.y2"), temp.getString("player.z2")));
	}

	@Test
	void createHighwayFillsTheSelectionInThreeRows() throws Exception {
		run("perm hw.commands.admin", "perm hw.commands.createhighway");
		assertEquals(LOGO + "Please select an area first\n", run("/hw ch stone"));
		run("/hw marker", "click left 2 63 1", "click right 0 70 0");
		assertEquals(LOGO + "Can't find block (nonsense)\n", run("/hw ch nonsense"));
		assertEquals(LOGO + "Correct usage: /hw ch <block>\n", run("/hw ch"));
		assertEquals("AIR\n", run("block 0 70 0"));
		run("/hw createhighway stone");
		assertEquals("STONE\nSTONE\nGLASS\nIRON_BLOCK\nAIR\nAIR\n",
				run("block 0 70 0", "block 2 70 1", "block 1 69 0", "block 2 68 1", "block 3 70 1", "block 0 67 0"));
	}

	@Test
	void effectCommandWritesAndSwitchesTheMode() throws Exception {
		highway();
		assertEquals(LOGO + "StrongEffect changed to: TRUE\n", run("perm hw.commands.changeeffect", "/hw effect TRUE"));
		assertTrue(Files.readString(file("config.yml")).contains("StrongWalkEffect: true"));
		assertEquals(ON + "[player] walk speed 0.4\n", run("move 0 64 0"));
		assertTrue(run("/hw se maybe").startsWith(LOGO + "Can't find the argument (maybe);"));
	}

	@Test
	void movingOntoAHighwaySpeedsUpOncePerStay() throws Exception {
		highway();
		assertEquals(ON + "[player] effects [SPEED 3 for 100 ticks]\n", run("move 0 64 0"));
		assertEquals("", run("move 0 65 0"));
		assertEquals("[player] effects []\n", run("move 0 66 0"));
		assertEquals(ON + "[player] effects [SPEED 3 for 100 ticks]\n", run("move 0 65 0"));
		assertEquals("[player] effects []\n[player] effects [SPEED 1 for 600 ticks]\n", run("move 5 64 5", "potion 1 600", "move 5 64 6"));
	}

	@Test
	void groupsSneakingAndPermissionDecideTheSpeed() throws Exception {
		highway();
		run("perm hw.group.speedGroup3", "perm hw.commands.changeeffect");
		assertEquals(ON + "[player] effects [SPEED 6 for 100 ticks]\n", run("move 0 64 0"));
		assertEquals("[player] effects []\n", run("sneak true", "move 0 64 0"));
		assertEquals("[player] walk speed 0.6\n", run("sneak false", "/hw effect true", "move 0 64 0").replaceAll(".*StrongEffect.*\n", ""));
		assertEquals("[player] walk speed 0.2\n", run("sneak true", "move 0 64 0"));
		assertEquals("[player] walk speed 0.6\n[player] walk speed 0.2\n", run("sneak false", "move 0 64 0", "move 5 64 5"));

		edit("config.yml", "DefaultSpeedWithoutPermission: true", "DefaultSpeedWithoutPermission: false");
		run("/hw reload");
		assertEquals("", run("move 0 64 0"));
	}

	@Test
	void setBTBSetsTheNamedBlock() throws Exception {
		new BlockEdit((Main) server.getPlugin()).setBTB(1, 2, 3, "world", "glass");
		assertEquals("GLASS\nAIR\n", run("block 1 2 3", "block 1 3 3"));
	}
}
