/*
 * On enable, registers the furniture distance listener with the plugin manager, then starts its
 * render task.
 */
package hehehe;

import org.bukkit.plugin.java.JavaPlugin;

public class HehehePlugin extends JavaPlugin {
    public void onEnable(){
        getServer().getPluginManager().registerEvents(new FurnitureDistanceListener(), this);
        FurnitureDistanceListener.startRenderTask();
    }
}
