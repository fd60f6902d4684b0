package app.chat.history

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the news feed's requests run. */
object AppSchedulers {
    val io: Scheduler = Schedulers.io()
}
