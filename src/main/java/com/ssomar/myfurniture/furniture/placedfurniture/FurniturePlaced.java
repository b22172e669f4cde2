/*
 * Records where one piece of furniture stands and, for each player, whether it is marked as shown.
 * renderFor and hideFrom set a true or false flag, removeFrom drops the player's entry, and
 * isRenderedFor reads it.
 */
package com.ssomar.myfurniture.furniture.placedfurniture;

import hehehe.PlayerSettings;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class FurniturePlaced {
    private final Location location;
    private final Map<Player, Boolean> shownTo = new ConcurrentHashMap<>();

    public FurniturePlaced(Location location){
        this.location = location;
    }

    public Location getLocation(){
        return location;
    }

    public void renderFor(Player p, double distance, PlayerSettings playerSettings){
        shownTo.put(p, true);
    }

    public void hideFrom(Player p){
        shownTo.put(p, false);
    }

    public void removeFrom(Player p){
        shownTo.remove(p);
    }

    public boolean isRenderedFor(Player p){
        // A player who was never rendered, was hidden or was removed reads as false in every case
        // here.
        return shownTo.getOrDefault(p, false);
    }
}
