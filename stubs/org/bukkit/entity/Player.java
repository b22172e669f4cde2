// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;

/**
 * The location is fixed here; a Bukkit player's location moves with the player.
 */
public record Player(UUID getUniqueId, Location getLocation) {
}
