/*
 * Keeps one shared list of placed furniture for the whole process, and answers which of them lie
 * within a radius of a location.
 */
package com.ssomar.myfurniture.furniture.placedfurniture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.Location;

public class FurniturePlacedManager {
    private static final FurniturePlacedManager instance = new FurniturePlacedManager();
    private final List<FurniturePlaced> furnitures = new CopyOnWriteArrayList<>();

    public static FurniturePlacedManager getInstance(){
        return instance;
    }

    public List<FurniturePlaced> getFurnitures(){
        // Returns the live list itself, so callers add furniture straight into it, as the test
        // does.
        return furnitures;
    }

    public List<FurniturePlaced> getFurnituresNearby(Location location, double radius){
        // The distance is straight-line and the radius is inclusive: with radius 20 from x=0,
        // furniture at x=19 or x=-19 is kept and x=21 is not; the result is a new unmodifiable
        // list.
        return furnitures.stream().filter(furniturePlaced -> furniturePlaced.getLocation().distance(location) <= radius).toList();
    }
}
