package com.framework.core.net.api

import app.base.ui.AppComponentHolder
import app.cache.dao.KvLite
import app.lottery.model.LotteryState
import app.points.viewmodel.PointsViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The game pages' config requests: a config is the one the page last saved under its key in the app's key-value
 * store (PointsViewModel.uploadStatus), or the page's default one before any was saved.
 */
class ApiService private constructor() {

    fun requestConfig(key: String): Observable<LotteryState> =
        KvLite.async.getKvRaw(key)
            .map { AppComponentHolder.baseAppComponent.gson.fromJson(it.text, LotteryState::class.java) }
            .switchIfEmpty(io.reactivex.rxjava3.core.Single.fromCallable { PointsViewModel().createDefaultStatus() })
            .toObservable()
            .subscribeOn(Schedulers.io())

    companion object {
        private val shared by lazy { ApiService() }

        @JvmStatic
        fun getInstance(): ApiService = shared
    }
}
