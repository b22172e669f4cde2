/*
 * Sends ProtocolLib packets to a single player that spawn entities on that client and mount one
 * entity on another. Each spawn draws a fresh id from a shared counter, attaches a random UUID and
 * returns the id. linkEntities needs both ids, so the shulker and the text are spawned before they
 * are linked. Nothing here stores the ids; callers must keep them.
 */
package hehehe;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ShulkerPacketUtils {
    // Starts high, clear of the server's own entity ids.
    private static final AtomicInteger nextEntityId = new AtomicInteger(Integer.MAX_VALUE / 2);

    public int spawnText(Player p, Location location){
        return spawn(p, location, EntityType.TEXT_DISPLAY);
    }

    public static int spawnShulker(Player p, Location location){
        return spawn(p, location, EntityType.SHULKER);
    }

    private static int spawn(Player p, Location location, EntityType entityType){
        // getAndIncrement gives each caller a distinct id, even across threads; the first id is
        // 1073741823 and the next is 1073741824.
        int id = nextEntityId.getAndIncrement();
        PacketContainer packet = new PacketContainer(PacketType.Play.Server.SPAWN_ENTITY);
        // Only the id, UUID, type and x, y, z fields are written; rotation and velocity keep the
        // packet's default values.
        packet.getIntegers().write(0, id);
        packet.getUUIDs().write(0, UUID.randomUUID());
        packet.getEntityTypeModifier().write(0, entityType);
        packet.getDoubles().write(0, location.getX()).write(1, location.getY()).write(2, location.getZ());
        ProtocolLibrary.getProtocolManager().sendServerPacket(p, packet);
        return id;
    }

    // The text rides the shulker.
    public void linkEntities(Player p, int shulker, int text){
        PacketContainer packet = new PacketContainer(PacketType.Play.Server.MOUNT);
        packet.getIntegers().write(0, shulker);
        // The passenger array lists every rider of the vehicle on the client, so this makes the
        // text the shulker's only passenger.
        packet.getIntegerArrays().write(0, new int[]{text});
        ProtocolLibrary.getProtocolManager().sendServerPacket(p, packet);
    }
}
