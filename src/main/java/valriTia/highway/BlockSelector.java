/*
 * Lets a player select the area for /hw ch with the marker from /hw marker: a left click on a block
 * sets the first corner, a right click the second, both stored under the player's name together
 * with the block's world. The event is cancelled so the marked block is neither broken nor used.
 */
package valriTia.highway;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockSelector implements Listener {

	Main plugin;

	public BlockSelector(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		Block b = event.getClickedBlock();

		if (p.getItemInHand().getTypeId() != plugin.getItemID()) {

			return;

		}

		String coordinates = " (" + b.getX() + ", " + b.getY() + ", " + b.getZ() + ")";

		if (event.getAction() == Action.LEFT_CLICK_BLOCK) {

			plugin.setPunkt1(p.getName(), b.getX(), b.getY(), b.getZ());
			p.sendMessage(plugin.logo + "First point set to" + coordinates);

		} else if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {

			plugin.setPunkt2(p.getName(), b.getX(), b.getY(), b.getZ());
			p.sendMessage(plugin.logo + "Second point set to" + coordinates);

		} else {

			return;

		}

		plugin.setWorld(p.getName(), b.getWorld().getName());
		event.setCancelled(true);

	}

}
