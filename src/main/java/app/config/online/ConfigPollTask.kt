package app.config.online

import app.config.timer.IdleTimer
import app.work.schedule.WorkScheduler

class ConfigPollTask : Runnable {
    val ticker = IdleTimer()
    override fun run() {
        if (ticker.tick(15 * 60 * 1_000L) != -1L) {
            WorkScheduler.scheduleOlCfgUpdateWork(1L)
        }
    }

}
