// Stand-in for the Bukkit API: a task that the SCore stand-in hands to a Timer.
package org.bukkit.scheduler;

import java.util.TimerTask;

/**
 * Bukkit's implements Runnable and is scheduled through the Bukkit scheduler.
 */
public abstract class BukkitRunnable extends TimerTask {
}
