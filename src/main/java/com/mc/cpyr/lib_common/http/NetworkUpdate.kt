package com.mc.cpyr.lib_common.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.work.NetworkUpdateScheduler

/**
 * The network check that NetworkUpdateScheduler enqueues: keeps in [NetworkUpdateScheduler.enabled] whether the device
 * has a connected network (the reward dialogs' controller reads it before it shows one).
 */
class NetworkUpdate(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        NetworkUpdateScheduler.enabled = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return Result.success()
    }
}
