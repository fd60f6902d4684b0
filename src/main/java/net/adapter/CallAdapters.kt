package net.adapter

import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.Executor

/** Retrofit call adapters whose calls run on the given executor. */
object CallAdapters {
    @JvmStatic
    fun create(executor: Executor): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.from(executor))
}
