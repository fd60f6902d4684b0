/*
 * Runnable that queues an online config update work item, gated by an IdleTimer check.
 */
package app.config.online

import app.idle.IdleTimer
import app.work.schedule.WorkScheduler

class ConfigPollTask : Runnable {
    val ticker = IdleTimer()
    override fun run() {
        // The interval is 15 * 60 * 1000 = 900,000 ms, and any result other than -1 schedules the
        // work.
        if (ticker.checkInterval(15 * 60 * 1_000L) != -1L) {
            WorkScheduler.scheduleOlCfgUpdateWork(1L)
        }
    }

}
