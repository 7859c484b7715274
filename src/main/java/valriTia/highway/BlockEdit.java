/*
 * Turns block positions and material names into block changes in a world looked up by name through
 * the plugin's server, with names converted by MaterialList. setBTB changes a single block.
 * setBlocks paves a flat rectangle at height y2 with the given material, then fills the two layers
 * directly below it with the plugin's second-row and third-row materials, giving a three-layer
 * slab.
 */
package valriTia.highway;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Built with an explicit Main reference; all server access here goes through that plugin field.
 */
public class BlockEdit {

	public BlockEdit(Main pl) {
		this.plugin = pl;
	}
	Main plugin;

	/**
	 * Each call converts the name with a fresh MaterialList.
	 */
	private Material getMaterial(String material) {
		return new MaterialList().umwandeln(material);
	}
	
	private void setBlockToBlock(int x, int y, int z, World w, Material mat) {
		Location l = new Location (w, x,y,z);
		w.getBlockAt(l).setType(mat);
	}

	public void setBTB(int x,int y, int z, String wname, String mat) {
		World w = plugin.getServer().getWorld(wname);
		setBlockToBlock(x,y,z,w,getMaterial(mat));
	}

	
	/**
	 * Walks from corner (x1,z1) toward (x2,z2), stepping down or up on each axis with both ends
	 * included: x1=5 and x2=2 give distance 3, so xa runs 0 to 3 and x takes 5, 4, 3, 2. The four
	 * direction branches cover each sign combination exactly once.
	 */
	public void setBlocks(int x1, int y1, int z1, int x2, int y2, int z2,String wname, String material) {
		int distancex1x2 = getDistance(x1,x2);
		World w = plugin.getServer().getWorld(wname);
		Material mats = getMaterial(material);
		int distancez1z2 = getDistance(z1,z2);
		for(int za = 0; za <= distancez1z2; za++) {
        	 for(int xa = 0; xa <= distancex1x2; xa++) { 
        		if(x1 >= x2) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1-xa,y2,z1-za).setType(mats);
		        	} else {
	        			w.getBlockAt(x1-xa,y2,z1+za).setType(mats);
        			} 
        		}
        		if(x2 > x1) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1+xa,y2,z1-za).setType(mats);
		        	} 
        			if(z2 > z1) {
        				w.getBlockAt(x1+xa,y2,z1+za).setType(mats);
        			}
        		}
        	 }
		}
		// Moves one layer down for the second row, whose material comes from the plugin rather
		// than from the argument.
		y2--;
		 MaterialList ml = new MaterialList();
		 mats = ml.umwandeln(plugin.getRow2());
		for(int za = 0; za <= distancez1z2; za++) {
        	 for(int xa = 0; xa <= distancex1x2; xa++) { 
        		if(x1 >= x2) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1-xa,y2,z1-za).setType(mats);
		        	} else {
	        			w.getBlockAt(x1-xa,y2,z1+za).setType(mats);
        			} 
        		}
        		if(x2 > x1) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1+xa,y2,z1-za).setType(mats);
		        	} 
        			if(z2 > z1) {
        				w.getBlockAt(x1+xa,y2,z1+za).setType(mats);
        			}
        		}
        	 }
		}
		// The third and lowest layer sits two below the original y2.
		y2--;
		mats = ml.umwandeln(plugin.getRow3());
		for(int za = 0; za <= distancez1z2; za++) {
        	 for(int xa = 0; xa <= distancex1x2; xa++) { 
        		if(x1 >= x2) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1-xa,y2,z1-za).setType(mats);
		        	} else {
	        			w.getBlockAt(x1-xa,y2,z1+za).setType(mats);
        			} 
        		}
        		if(x2 > x1) {
        			if(z1 >= z2) {
		       	 		w.getBlockAt(x1+xa,y2,z1-za).setType(mats);
		        	} 
        			if(z2 > z1) {
        				w.getBlockAt(x1+xa,y2,z1+za).setType(mats);
        			}
        		}
        	 }
		}
	}
	
	/**
	 * Absolute difference, so the loops can count up from zero whichever corner is larger; 2 and 5
	 * give 3 in either order.
	 */
	private int getDistance(int first, int second) {
		if(first >= second) {
			return (first - second);
		} else {
			return (second - first);
		}
	}
}
