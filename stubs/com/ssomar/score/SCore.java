// Stand-in for the SCore library's scheduler: one daemon Timer, 50 ms a tick.
package com.ssomar.score;

import java.util.Timer;
import java.util.TimerTask;

public class SCore {
    public static final SCore schedulerHook = new SCore();
    private final Timer timer = new Timer(true);

    public void runAsyncRepeatingTask(TimerTask task, long delay, long period){
        timer.schedule(task, delay * 50, period * 50);
    }

    public void runEntityTaskAsap(TimerTask task, Runnable retired, Object entity){
        timer.schedule(task, 0);
    }
}
