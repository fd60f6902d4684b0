package ad.draw.item;

import dp.sdk.core.impl.main.task.LuckTimer;

/** The draw page's reading-reward clock, and whether the current video has finished (the clock then stays off). */
public class TimerHolder {
    public LuckTimer timer = new LuckTimer();
    public boolean finished;
}
