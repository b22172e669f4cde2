// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

/**
 * Here it can be constructed directly; Bukkit's throws unless its plugin class loader loads it.
 */
public abstract class JavaPlugin {
    public Bukkit.Server getServer(){
        return Bukkit.getServer();
    }
}
