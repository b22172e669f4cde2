/*
 * Puts one player at (0, 64, 0) and thirty furniture at odd x from -29 to 29 on the stub server,
 * then enables the plugin, waits, and prints each rendered flag. The test method reuses that setup
 * and checks the flags.
 */
package hehehe;

import com.ssomar.myfurniture.furniture.placedfurniture.FurniturePlaced;
import com.ssomar.myfurniture.furniture.placedfurniture.FurniturePlacedManager;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

// The example: does the server's part and prints what is rendered.
public class ExampleTest {
    /**
     * Shared by main and the test, and used as the map key inside each FurniturePlaced.
     */
    static final Player player = new Player(UUID.randomUUID(), new Location(0, 64, 0));

    public static void main(String[] args) throws InterruptedException {
        Bukkit.getServer().getOnlinePlayers().add(player);
        for(int x = -29; x < 30; x += 2){
            // These go into the singleton list, so every call of main adds another thirty.
            FurniturePlacedManager.getInstance().getFurnitures().add(new FurniturePlaced(new Location(x, 64, 0)));
        }
        new HehehePlugin().onEnable();
        // Gives the render task started by onEnable a second to run; nothing else waits for it
        // before the flags are read.
        Thread.sleep(1000);
        for(FurniturePlaced furniturePlaced : FurniturePlacedManager.getInstance().getFurnitures()){
            System.out.println(furniturePlaced.getLocation() + " rendered " + furniturePlaced.isRenderedFor(player));
        }
    }

    // The default limit is 20; pairs at equal distance both count.
    public void testRendersNearestUpToLimit() throws InterruptedException {
        main(null);
        for(FurniturePlaced furniturePlaced : FurniturePlacedManager.getInstance().getFurnitures()){
            // Expects exactly the twenty at x from -19 to 19, which are ten equal-distance pairs,
            // to be rendered, and x=±21 and beyond to be hidden; the assert checks run only with
            // -ea.
            assert furniturePlaced.isRenderedFor(player) == Math.abs(furniturePlaced.getLocation().getX()) < 20 : furniturePlaced.getLocation();
        }
    }
}
