/*
 * Converts a text token into a Bukkit Material by testing it against a fixed chain of checks
 * inside the single method umwandeln. Each check covers one Material and accepts an English word,
 * usually a German word, sometimes extra synonyms, and the decimal text of that Material's numeric
 * id, all compared without regard to case. The first check that matches returns at once, so the
 * order of checks decides the result when two checks share a token. The class keeps no fields, so
 * any instance gives the same answer and calls need no particular order. A null result means the
 * token matched nothing, and callers have to handle it.
 */
package valriTia.highway;

import org.bukkit.Material;

/**
 * Holds no fields, so a fresh instance per lookup and one shared instance give identical results,
 * and calls on the same instance do not affect each other.
 */
public class MaterialList{
	// Maps an English or German block name, or a numeric block id, to its Material; null if unknown
	public Material umwandeln(String name){
		// name must be non-null, because the first comparison calls a method on it and a null
		// would throw NullPointerException right here. Matching ignores case, so "DiamantBlock"
		// and "DIAMONDBLOCK" both return DIAMOND_BLOCK.
		if(name.equalsIgnoreCase("diamondblock")||name.equalsIgnoreCase("diamantblock")||name.equalsIgnoreCase(String.valueOf(Material.DIAMOND_BLOCK.getId())))
			return Material.DIAMOND_BLOCK;
		// Gold block accepts a single word alias plus the id text, so any other spelling falls
		// through to the later checks.
		if(name.equalsIgnoreCase("goldblock")||name.equalsIgnoreCase(String.valueOf(Material.GOLD_BLOCK.getId())))
			return Material.GOLD_BLOCK;
		// The id alternative compares against String.valueOf(getId()), which is plain decimal
		// digits with no sign, padding or leading zero, so tokens such as "+5", " 5" or "05" never
		// equal it and never match by id.
		if(name.equalsIgnoreCase("ironblock")||name.equalsIgnoreCase("eisenblock")||name.equalsIgnoreCase(String.valueOf(Material.IRON_BLOCK.getId())))
			return Material.IRON_BLOCK;
		if(name.equalsIgnoreCase("dirt")||name.equalsIgnoreCase("erde")||name.equalsIgnoreCase(String.valueOf(Material.DIRT.getId())))
			return Material.DIRT;
		if(name.equalsIgnoreCase("grass")||name.equalsIgnoreCase("gras")||name.equalsIgnoreCase(String.valueOf(Material.GRASS.getId())))
			return Material.GRASS;
		// Worked trace: "stein" fails every earlier check, then equals the second alias here
		// ignoring case, and STONE is returned without evaluating any later check.
		if(name.equalsIgnoreCase("stone")||name.equalsIgnoreCase("stein")||name.equalsIgnoreCase(String.valueOf(Material.STONE.getId())))
			return Material.STONE;
		if(name.equalsIgnoreCase("cobblestone")||name.equalsIgnoreCase("pflasterstein")||name.equalsIgnoreCase(String.valueOf(Material.COBBLESTONE.getId())))
			return Material.COBBLESTONE;
		// Sand accepts only the English word and its id text; any other spelling of sand matches
		// no check and ends in null.
		if(name.equalsIgnoreCase("sand")||name.equalsIgnoreCase(String.valueOf(Material.SAND.getId())))
			return Material.SAND;
		if(name.equalsIgnoreCase("gravel")||name.equalsIgnoreCase("kies")||name.equalsIgnoreCase(String.valueOf(Material.GRAVEL.getId())))
			return Material.GRAVEL;
		if(name.equalsIgnoreCase("goldore")||name.equalsIgnoreCase("golderz")||name.equalsIgnoreCase(String.valueOf(Material.GOLD_ORE.getId())))
			return Material.GOLD_ORE;
		if(name.equalsIgnoreCase("ironore")||name.equalsIgnoreCase("eisenerz")||name.equalsIgnoreCase(String.valueOf(Material.IRON_ORE.getId())))
			return Material.IRON_ORE;
		if(name.equalsIgnoreCase("coalore")||name.equalsIgnoreCase("kohlenerz")||name.equalsIgnoreCase(String.valueOf(Material.COAL_ORE.getId())))
			return Material.COAL_ORE;
		if(name.equalsIgnoreCase("sponge")||name.equalsIgnoreCase("schwamm")||name.equalsIgnoreCase(String.valueOf(Material.SPONGE.getId())))
			return Material.SPONGE;
		if(name.equalsIgnoreCase("glass")||name.equalsIgnoreCase("glas")||name.equalsIgnoreCase(String.valueOf(Material.GLASS.getId())))
			return Material.GLASS;
		if(name.equalsIgnoreCase("lapisore")||name.equalsIgnoreCase("lapislazulierz")||name.equalsIgnoreCase(String.valueOf(Material.LAPIS_ORE.getId())))
			return Material.LAPIS_ORE;
		if(name.equalsIgnoreCase("lapisblock")||name.equalsIgnoreCase("lapisblock")||name.equalsIgnoreCase(String.valueOf(Material.LAPIS_BLOCK.getId())))
			return Material.LAPIS_BLOCK;
		if(name.equalsIgnoreCase("brick")||name.equalsIgnoreCase("ziegelstein")||name.equalsIgnoreCase(String.valueOf(Material.BRICK.getId())))
			return Material.BRICK;
		// Case is ignored, so the capitalised alias "Buecherregal" also matches "buecherregal". No
		// alias in this method contains an umlaut, so a spelling with ü matches nothing and yields
		// null.
		if(name.equalsIgnoreCase("bookshelf")||name.equalsIgnoreCase("Buecherregal")||name.equalsIgnoreCase(String.valueOf(Material.BOOKSHELF.getId())))
			return Material.BOOKSHELF;
		// No alias contains a space, so a multi-word name has to be written joined up: "mossy
		// cobblestone" matches no check and yields null, while "mossycobblestone" returns
		// MOSSY_COBBLESTONE.
		if(name.equalsIgnoreCase("mossycobblestone")||name.equalsIgnoreCase("bemoosterPflasterstein")||name.equalsIgnoreCase(String.valueOf(Material.MOSSY_COBBLESTONE.getId())))
			return Material.MOSSY_COBBLESTONE;
		// Obsidian has only one word alias besides its id text.
		if(name.equalsIgnoreCase("obsidian")||name.equalsIgnoreCase(String.valueOf(Material.OBSIDIAN.getId())))
			return Material.OBSIDIAN;
		if(name.equalsIgnoreCase("diamondore")||name.equalsIgnoreCase("diamanterz")||name.equalsIgnoreCase(String.valueOf(Material.DIAMOND_ORE.getId())))
			return Material.DIAMOND_ORE;
		if(name.equalsIgnoreCase("redstoneore")||name.equalsIgnoreCase("redstoneerz")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_ORE.getId())))
			return Material.REDSTONE_ORE;
		if(name.equalsIgnoreCase("ice")||name.equalsIgnoreCase("eis")||name.equalsIgnoreCase(String.valueOf(Material.ICE.getId())))
			return Material.ICE;
		// Snow maps to the SNOW constant with one English and one German word.
		if(name.equalsIgnoreCase("snow")||name.equalsIgnoreCase("schnee")||name.equalsIgnoreCase(String.valueOf(Material.SNOW.getId())))
			return Material.SNOW;
		if(name.equalsIgnoreCase("clay")||name.equalsIgnoreCase("lehm")||name.equalsIgnoreCase(String.valueOf(Material.CLAY.getId())))
			return Material.CLAY;
		if(name.equalsIgnoreCase("pumpkin")||name.equalsIgnoreCase("kuerbis")||name.equalsIgnoreCase(String.valueOf(Material.PUMPKIN.getId())))
			return Material.PUMPKIN;
		if(name.equalsIgnoreCase("netherrack")||name.equalsIgnoreCase("netherstein")||name.equalsIgnoreCase(String.valueOf(Material.NETHERRACK.getId())))
			return Material.NETHERRACK;
		if(name.equalsIgnoreCase("soulsand")||name.equalsIgnoreCase("seelenstein")||name.equalsIgnoreCase(String.valueOf(Material.SOUL_SAND.getId())))
			return Material.SOUL_SAND;
		if(name.equalsIgnoreCase("glowstone")||name.equalsIgnoreCase("leuchtstein")||name.equalsIgnoreCase(String.valueOf(Material.GLOWSTONE.getId())))
			return Material.GLOWSTONE;
		if(name.equalsIgnoreCase("jackolantern")||name.equalsIgnoreCase("kuerbislaterne")||name.equalsIgnoreCase(String.valueOf(Material.JACK_O_LANTERN.getId())))
			return Material.JACK_O_LANTERN;
		if(name.equalsIgnoreCase("melonblock")||name.equalsIgnoreCase("melone")||name.equalsIgnoreCase(String.valueOf(Material.MELON_BLOCK.getId())))
			return Material.MELON_BLOCK;
		// Both accepted words are spellings of the same name; "mycel" also matches the enum
		// constant's own name MYCEL once case is ignored.
		if(name.equalsIgnoreCase("Myzel")||name.equalsIgnoreCase("Mycel")||name.equalsIgnoreCase(String.valueOf(Material.MYCEL.getId())))
			return Material.MYCEL;
		if(name.equalsIgnoreCase("netherbrick")||name.equalsIgnoreCase("netherziegel")||name.equalsIgnoreCase(String.valueOf(Material.NETHER_BRICK.getId())))
			return Material.NETHER_BRICK;
		if(name.equalsIgnoreCase("endstone")||name.equalsIgnoreCase("Enderstein")||name.equalsIgnoreCase(String.valueOf(Material.ENDER_STONE.getId())))
			return Material.ENDER_STONE;
		if(name.equalsIgnoreCase("emeraldore")||name.equalsIgnoreCase("SmaragdErz")||name.equalsIgnoreCase(String.valueOf(Material.EMERALD_ORE.getId())))
			return Material.EMERALD_ORE;
		if(name.equalsIgnoreCase("emeraldblock")||name.equalsIgnoreCase("smaragdblock")||name.equalsIgnoreCase(String.valueOf(Material.EMERALD_BLOCK.getId())))
			return Material.EMERALD_BLOCK;
		// "holzbretter" returns WOOD here, while "holz" returns LOG in the next check, so the two
		// German words lead to different materials and must not be swapped when editing either
		// list.
		if(name.equalsIgnoreCase("wood")||name.equalsIgnoreCase("holzbretter")||name.equalsIgnoreCase(String.valueOf(Material.WOOD.getId())))
			return Material.WOOD;
		if(name.equalsIgnoreCase("log")||name.equalsIgnoreCase("holz")||name.equalsIgnoreCase(String.valueOf(Material.LOG.getId())))
			return Material.LOG;
		if(name.equalsIgnoreCase("sandstone")||name.equalsIgnoreCase("sandstein")||name.equalsIgnoreCase(String.valueOf(Material.SANDSTONE.getId())))
			return Material.SANDSTONE;
		if(name.equalsIgnoreCase("wool")||name.equalsIgnoreCase("Wolle")||name.equalsIgnoreCase(String.valueOf(Material.WOOL.getId())))
			return Material.WOOL;
		if(name.equalsIgnoreCase("beacon")||name.equalsIgnoreCase("leuchtfeuer")||name.equalsIgnoreCase(String.valueOf(Material.BEACON.getId())))
			return Material.BEACON;
		// TNT is matched by its enum name, in any case, or by its id text; no German alias is
		// listed.
		if(name.equalsIgnoreCase("tnt")||name.equalsIgnoreCase(String.valueOf(Material.TNT.getId())))
			return Material.TNT;
		if(name.equalsIgnoreCase("dispenser")||name.equalsIgnoreCase("spender")||name.equalsIgnoreCase(String.valueOf(Material.DISPENSER.getId())))
			return Material.DISPENSER;
		if(name.equalsIgnoreCase("jukebox")||name.equalsIgnoreCase("plattenspieler")||name.equalsIgnoreCase(String.valueOf(Material.JUKEBOX.getId())))
			return Material.JUKEBOX;
		// Spawner accepts three word aliases; adding another synonym means appending one more
		// equalsIgnoreCase term to this condition.
		if(name.equalsIgnoreCase("mobspawner")||name.equalsIgnoreCase("spawner")||name.equalsIgnoreCase("monsterspawner")||name.equalsIgnoreCase(String.valueOf(Material.MOB_SPAWNER.getId())))
			return Material.MOB_SPAWNER;
		if(name.equalsIgnoreCase("noteblock")||name.equalsIgnoreCase("notenblock")||name.equalsIgnoreCase(String.valueOf(Material.NOTE_BLOCK.getId())))
			return Material.NOTE_BLOCK;
		if(name.equalsIgnoreCase("redstoneore")||name.equalsIgnoreCase("rotsteinerz")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_ORE.getId())))
			return Material.REDSTONE_ORE;
		if(name.equalsIgnoreCase("smoothbrick")||name.equalsIgnoreCase("steinziegel")||name.equalsIgnoreCase(String.valueOf(Material.SMOOTH_BRICK.getId())))
			return Material.SMOOTH_BRICK;
		if(name.equalsIgnoreCase("woodstep")||name.equalsIgnoreCase("halbeholzstufe")||name.equalsIgnoreCase(String.valueOf(Material.WOOD_STEP.getId())))
			return Material.WOOD_STEP;
		if(name.equalsIgnoreCase("wooddoublestep")||name.equalsIgnoreCase("holzdoppelstufe")||name.equalsIgnoreCase(String.valueOf(Material.WOOD_DOUBLE_STEP.getId())))
			return Material.WOOD_DOUBLE_STEP;
		// "stonestep" returns STEP, the single slab, while the next check returns DOUBLE_STEP for
		// the double slab.
		if(name.equalsIgnoreCase("stonestep")||name.equalsIgnoreCase("steinhalbestufe")||name.equalsIgnoreCase(String.valueOf(Material.STEP.getId())))
			return Material.STEP;
		// The double-slab check takes three words plus the id text, including the English synonym
		// "doublestoneslab".
		if(name.equalsIgnoreCase("stonedoublestep")||name.equalsIgnoreCase("steindoppelstufe")||name.equalsIgnoreCase("doublestoneslab")||name.equalsIgnoreCase(String.valueOf(Material.DOUBLE_STEP.getId())))
			return Material.DOUBLE_STEP;
		if(name.equalsIgnoreCase("sandstonestairs")||name.equalsIgnoreCase("sandsteinstufe")||name.equalsIgnoreCase(String.valueOf(Material.SANDSTONE_STAIRS.getId())))
			return Material.SANDSTONE_STAIRS;
		if(name.equalsIgnoreCase("woodstairs")||name.equalsIgnoreCase("holztreppe")||name.equalsIgnoreCase(String.valueOf(Material.WOOD_STAIRS.getId())))
			return Material.WOOD_STAIRS;
		if(name.equalsIgnoreCase("netherbrickstairs")||name.equalsIgnoreCase("netherziegelsteintreppe")||name.equalsIgnoreCase(String.valueOf(Material.NETHER_BRICK_STAIRS.getId())))
			return Material.NETHER_BRICK_STAIRS;
		if(name.equalsIgnoreCase("smoothbrickstairs")||name.equalsIgnoreCase("steinziegeltreppe")||name.equalsIgnoreCase(String.valueOf(Material.SMOOTH_STAIRS.getId())))
			return Material.SMOOTH_STAIRS;
		if(name.equalsIgnoreCase("brickstairs")||name.equalsIgnoreCase("ziegelsteintreppe")||name.equalsIgnoreCase(String.valueOf(Material.BRICK_STAIRS.getId())))
			return Material.BRICK_STAIRS;
		if(name.equalsIgnoreCase("cobblestonestairs")||name.equalsIgnoreCase("pflastersteintreppe")||name.equalsIgnoreCase(String.valueOf(Material.COBBLESTONE_STAIRS.getId())))
			return Material.COBBLESTONE_STAIRS;
		if(name.equalsIgnoreCase("sprucewoodstairs")||name.equalsIgnoreCase("fichtenholztreppe")||name.equalsIgnoreCase(String.valueOf(Material.SPRUCE_WOOD_STAIRS.getId())))
			return Material.SPRUCE_WOOD_STAIRS;
		if(name.equalsIgnoreCase("birchwoodstairs")||name.equalsIgnoreCase("birkenholztreppe")||name.equalsIgnoreCase(String.valueOf(Material.BIRCH_WOOD_STAIRS.getId())))
			return Material.BIRCH_WOOD_STAIRS;
		if(name.equalsIgnoreCase("junglewoodstairs")||name.equalsIgnoreCase("tropenholztreppe")||name.equalsIgnoreCase(String.valueOf(Material.JUNGLE_WOOD_STAIRS.getId())))
			return Material.JUNGLE_WOOD_STAIRS;
		// AIR is a real result, distinct from the null returned for unknown tokens, so a caller
		// can tell "air" or "luft" apart from a token that matched nothing.
		if(name.equalsIgnoreCase("air")||name.equalsIgnoreCase("luft")||name.equalsIgnoreCase(String.valueOf(Material.AIR.getId())))
			return Material.AIR;
		if(name.equalsIgnoreCase("bedrock")||name.equalsIgnoreCase("grundgestein")||name.equalsIgnoreCase(String.valueOf(Material.BEDROCK.getId())))
			return Material.BEDROCK;
		if(name.equalsIgnoreCase("furnace")||name.equalsIgnoreCase("Ofen")||name.equalsIgnoreCase(String.valueOf(Material.FURNACE.getId())))
			return Material.FURNACE;
		if(name.equalsIgnoreCase("Anvil")||name.equalsIgnoreCase("amboss")||name.equalsIgnoreCase(String.valueOf(Material.ANVIL.getId())))
			return Material.ANVIL;
		// Crafting table accepts three words: the enum-style "workbench", the German "werkbank"
		// and "craftingtable".
		if(name.equalsIgnoreCase("workbench")||name.equalsIgnoreCase("werkbank")||name.equalsIgnoreCase("craftingtable")||name.equalsIgnoreCase(String.valueOf(Material.WORKBENCH.getId())))
			return Material.WORKBENCH;
		if(name.equalsIgnoreCase("lava")||name.equalsIgnoreCase(String.valueOf(Material.LAVA.getId())))
			return Material.LAVA;
		if(name.equalsIgnoreCase("water")||name.equalsIgnoreCase("wasser")||name.equalsIgnoreCase(String.valueOf(Material.WATER.getId())))
			return Material.WATER;
		// The word "cake" returns the CAKE_BLOCK constant, so a caller receives the block form of
		// the cake.
		if(name.equalsIgnoreCase("cake")||name.equalsIgnoreCase("kuchen")||name.equalsIgnoreCase(String.valueOf(Material.CAKE_BLOCK.getId())))
			return Material.CAKE_BLOCK;
		if(name.equalsIgnoreCase("cauldron")||name.equalsIgnoreCase("Kessel")||name.equalsIgnoreCase(String.valueOf(Material.CAULDRON.getId())))
			return Material.CAULDRON;
		if(name.equalsIgnoreCase("fence")||name.equalsIgnoreCase("zaun")||name.equalsIgnoreCase(String.valueOf(Material.FENCE.getId())))
			return Material.FENCE;
		if(name.equalsIgnoreCase("netherfence")||name.equalsIgnoreCase("netherzaun")||name.equalsIgnoreCase(String.valueOf(Material.NETHER_FENCE.getId())))
			return Material.NETHER_FENCE;
		if(name.equalsIgnoreCase("detectorrail")||name.equalsIgnoreCase("erkennungsschiene")||name.equalsIgnoreCase(String.valueOf(Material.DETECTOR_RAIL.getId())))
			return Material.DETECTOR_RAIL;
		// "diode", "repeater" and "redstonerepeater" all return DIODE.
		if(name.equalsIgnoreCase("diode")||name.equalsIgnoreCase("repeater")||name.equalsIgnoreCase("redstonerepeater")||name.equalsIgnoreCase(String.valueOf(Material.DIODE.getId())))
			return Material.DIODE;
		if(name.equalsIgnoreCase("dragonegg")||name.equalsIgnoreCase("drachenei")||name.equalsIgnoreCase(String.valueOf(Material.DRAGON_EGG.getId())))
			return Material.DRAGON_EGG;
		if(name.equalsIgnoreCase("fencegate")||name.equalsIgnoreCase("zauntor")||name.equalsIgnoreCase(String.valueOf(Material.FENCE_GATE.getId())))
			return Material.FENCE_GATE;
		if(name.equalsIgnoreCase("flowerpot")||name.equalsIgnoreCase("blumentopf")||name.equalsIgnoreCase(String.valueOf(Material.FLOWER_POT.getId())))
			return Material.FLOWER_POT;
		// The accepted word is singular "rail" while the constant is RAILS; "rails" matches
		// neither alias here nor any later check and yields null.
		if(name.equalsIgnoreCase("rail")||name.equalsIgnoreCase("schiene")||name.equalsIgnoreCase(String.valueOf(Material.RAILS.getId())))
			return Material.RAILS;
		if(name.equalsIgnoreCase("redstone")||name.equalsIgnoreCase("rotstein")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE.getId())))
			return Material.REDSTONE;
		// The plain lamp name returns the off variant; the lit variant needs the suffixed word
		// checked next.
		if(name.equalsIgnoreCase("redstonelamp")||name.equalsIgnoreCase("rotsteinlampe")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_LAMP_OFF.getId())))
			return Material.REDSTONE_LAMP_OFF;
		if(name.equalsIgnoreCase("redstonelampon")||name.equalsIgnoreCase("rotsteinlampean")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_LAMP_ON.getId())))
			return Material.REDSTONE_LAMP_ON;
		// Unlike the lamp, the plain torch name returns the on variant, and the off variant needs
		// the "off" or "aus" suffix checked next.
		if(name.equalsIgnoreCase("redstonetorch")||name.equalsIgnoreCase("rotsteinfackel")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_TORCH_ON.getId())))
			return Material.REDSTONE_TORCH_ON;
		if(name.equalsIgnoreCase("redstonetorchoff")||name.equalsIgnoreCase("rotsteinfackelaus")||name.equalsIgnoreCase(String.valueOf(Material.REDSTONE_TORCH_OFF.getId())))
			return Material.REDSTONE_TORCH_OFF;
		if(name.equalsIgnoreCase("sign")||name.equalsIgnoreCase("schild")||name.equalsIgnoreCase(String.valueOf(Material.SIGN.getId())))
			return Material.SIGN;
		if(name.equalsIgnoreCase("skull")||name.equalsIgnoreCase("kopf")||name.equalsIgnoreCase(String.valueOf(Material.SKULL.getId())))
			return Material.SKULL;
		if(name.equalsIgnoreCase("string")||name.equalsIgnoreCase("Faden")||name.equalsIgnoreCase(String.valueOf(Material.STRING.getId())))
			return Material.STRING;
		if(name.equalsIgnoreCase("torch")||name.equalsIgnoreCase("fackel")||name.equalsIgnoreCase(String.valueOf(Material.TORCH.getId())))
			return Material.TORCH;
		// Glass pane accepts three word aliases, including the enum-style "thinglass", plus the id
		// text.
		if(name.equalsIgnoreCase("thinglass")||name.equalsIgnoreCase("glasspane")||name.equalsIgnoreCase("glasscheibe")||name.equalsIgnoreCase(String.valueOf(Material.THIN_GLASS.getId())))
			return Material.THIN_GLASS;
		if(name.equalsIgnoreCase("web")||name.equalsIgnoreCase("spinnenweben")||name.equalsIgnoreCase(String.valueOf(Material.WEB.getId())))
			return Material.WEB;
		// "flower" covers only YELLOW_FLOWER; the red flower needs "rose" or its id text in the
		// next check.
		if(name.equalsIgnoreCase("flower")||name.equalsIgnoreCase("blume")||name.equalsIgnoreCase(String.valueOf(Material.YELLOW_FLOWER.getId())))
			return Material.YELLOW_FLOWER;
		if(name.equalsIgnoreCase("rose")||name.equalsIgnoreCase(String.valueOf(Material.RED_ROSE.getId())))
			return Material.RED_ROSE;
		if(name.equalsIgnoreCase("trapdoor")||name.equalsIgnoreCase("falltuere")||name.equalsIgnoreCase(String.valueOf(Material.TRAP_DOOR.getId())))
			return Material.TRAP_DOOR;
		if(name.equalsIgnoreCase("ironfence")||name.equalsIgnoreCase("eisengitter")||name.equalsIgnoreCase(String.valueOf(Material.IRON_FENCE.getId())))
			return Material.IRON_FENCE;
		if(name.equalsIgnoreCase("tripwire")||name.equalsIgnoreCase("stolperdraht")||name.equalsIgnoreCase(String.valueOf(Material.TRIPWIRE.getId())))
			return Material.TRIPWIRE;
		// The cobblestone wall check comes last, so a token reaching it has failed every check
		// above.
		if(name.equalsIgnoreCase("cobblestonewall")||name.equalsIgnoreCase("pflastersteinmauer")||name.equalsIgnoreCase(String.valueOf(Material.COBBLE_WALL.getId())))
			return Material.COBBLE_WALL;
		// Reached when no check matched, including for an empty string, since every alias and
		// every id text is non-empty. An unknown token passes through every check, each rebuilding
		// its id string, before landing here.
		return null;
		
	}
}
