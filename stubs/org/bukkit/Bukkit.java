// Stand-in for the Bukkit API: a server that holds the online players and fires no events.
package org.bukkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.entity.Player;

public class Bukkit {
    private static final Server server = new Server();

    public static Server getServer(){
        return server;
    }

    public static class Server {
        private final List<Player> onlinePlayers = new CopyOnWriteArrayList<>();

        /**
         * This list is mutable here so tests can add players; Bukkit's list is unmodifiable.
         */
        public List<Player> getOnlinePlayers(){
            return onlinePlayers;
        }

        public Server getPluginManager(){
            return this;
        }

        public void registerEvents(Object listener, Object plugin){
        }
    }
}
