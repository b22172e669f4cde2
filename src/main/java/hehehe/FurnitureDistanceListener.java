/*
 * Runs a repeating asynchronous job that, for each online player, collects placed furniture within
 * 150 blocks and then, on that player's own scheduler, sorts it by distance. It renders the
 * nearest pieces up to the player's configured limit and hides and removes the rest. A sneak
 * toggle separately spawns a text entity and a shulker at the player through ShulkerPacketUtils
 * and links the two.
 */
package hehehe;

import com.ssomar.myfurniture.furniture.placedfurniture.FurniturePlaced;
import com.ssomar.myfurniture.furniture.placedfurniture.FurniturePlacedManager;
import com.ssomar.score.SCore;

import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class FurnitureDistanceListener implements Listener {
    private static Map<Player, Long> playerTimes;
    public FurnitureDistanceListener(){
        playerTimes = new HashMap<>();
    }

    @EventHandler
    public static void onPlayerMove(PlayerMoveEvent e){
    }
    /**
     * Each call schedules one more repeating job, so it should be called once.
     */
    public static void startRenderTask(){
        BukkitRunnable bukkitRunnable = new BukkitRunnable() {
            @Override
            public void run() {
                for(Player p : Bukkit.getServer().getOnlinePlayers()){
                    Location pLoc = p.getLocation();
                    // pLoc is captured here, so the per-player task below measures distances from
                    // where the player stood when this outer pass ran.
                    List<FurniturePlaced> furniturePlacedList = FurniturePlacedManager.getInstance().getFurnituresNearby(pLoc, 150);
                    // Players with no furniture in range get no per-player task on this pass.
                    if(furniturePlacedList.isEmpty()){
                        continue;
                    }

                    BukkitRunnable playerRenderTask = new BukkitRunnable() {
                        @Override
                        public void run() {
                            try{
                                Map<FurniturePlaced, Double> distanceMap = new HashMap<>();
                                for (FurniturePlaced furniturePlaced: furniturePlacedList) {
                                    double distance = furniturePlaced.getLocation().distance(pLoc);
                                    distanceMap.put(furniturePlaced, distance);
                                }

                                // A TreeMap treats compare == 0 as the same key, so the tie-break
                                // on list index keeps pieces at equal distance apart. For example,
                                // two pieces both 10.0 away at indices 0 and 3 both stay, with
                                // index 0 first.
                                TreeMap<FurniturePlaced, Double> sorted = new TreeMap<>(new Comparator<FurniturePlaced>() {
                                    @Override
                                    public int compare(FurniturePlaced o1, FurniturePlaced o2) {
                                        return Comparator.comparing(distanceMap::get).thenComparing(furniturePlacedList::indexOf).compare(o1, o2);
                                    }
                                });
                                sorted.putAll(distanceMap);

                                PlayerSettings playerSettings = DataCache.getInstance().getLoadedObjectWithID(p.getUniqueId().toString()).get();
                                int maxRenderVisually = playerSettings.getMaxRenderVisually().getValue().get();

                                // Nearest furniture is rendered up to the player's limit, the rest is hidden
                                for (FurniturePlaced furniturePlaced: sorted.keySet()) {
                                    // The counter counts down once per piece in distance order.
                                    // With a limit of 3 and five pieces, the counter reads 3, 2
                                    // and 1 for the nearest three, which render, then 0 and -1,
                                    // which are hidden and removed.
                                    if(maxRenderVisually <= 0){
                                        furniturePlaced.hideFrom(p);
                                        furniturePlaced.removeFrom(p);
                                    } else {
                                        furniturePlaced.renderFor(p, sorted.get(furniturePlaced), playerSettings);
                                    }
                                    maxRenderVisually--;
                                }

                            } catch(ConcurrentModificationException ignored){

                            }
                        }
                    };
                    SCore.schedulerHook.runEntityTaskAsap(playerRenderTask, null, p);
                }
            }
        };
        // No initial delay, then a repeat every 5 ticks off the main thread.
        SCore.schedulerHook.runAsyncRepeatingTask(bukkitRunnable, 0L, 5L);
    }

    /**
     * Fires on both pressing and releasing sneak, spawning a fresh pair each time.
     */
    @EventHandler
    public static void onPlayerToggleSneak(PlayerToggleSneakEvent e){
        ShulkerPacketUtils shulkerPacketUtils = new ShulkerPacketUtils();
        int text = shulkerPacketUtils.spawnText(e.getPlayer(), e.getPlayer().getLocation());
        int shulker = ShulkerPacketUtils.spawnShulker(e.getPlayer(), e.getPlayer().getLocation());

        shulkerPacketUtils.linkEntities(e.getPlayer(), shulker, text);
    }
}
