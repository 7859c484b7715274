/*
 * Checks that MaterialList.umwandeln turns a block name into its Material, whether given in
 * English, in German or as a numeric id and in any letter case, and that an unknown name gives
 * null.
 */
package valriTia.highway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MaterialListTest {

	/**
	 * JUnit creates a new test object for each test method, so each test gets its own instance.
	 */
	private final MaterialList ml = new MaterialList();

	@Test
	void englishGermanAndIdGiveTheirMaterialInAnyCase() {
		assertEquals(Material.GLASS, ml.umwandeln("GlAsS"));
		assertEquals(Material.IRON_BLOCK, ml.umwandeln("EISENBLOCK"));
		assertEquals(Material.STONE, ml.umwandeln("1"));
		assertNull(ml.umwandeln("nonsense"));
	}

	@Test
	void netherBrickStairsHaveTheirEnglishName() {
		assertEquals(Material.NETHER_BRICK_STAIRS, ml.umwandeln("NetherBrickStairs"));
	}
}
