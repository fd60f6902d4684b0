package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.progress.ProgressListener
import app.sdk.common.core.utils.MainThreadHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The speed test's download, written from its callers (app.networktest.ui): [start] fetches a url and tells the
 * given listener each block read (bytes, content length, ms since the start), then the end or the failure, on the
 * main thread. [listener] is the test's own listener; [retrieveCallback] ends the test and tells it (onClose, once).
 * [cancel] stops the download and ends the test, as does the end of the owner's lifecycle.
 */
class NetworkDownloadManager(owner: LifecycleOwner) {

    var listener: ProgressListener? = null

    val running = AtomicBoolean(false)

    private var call: Call? = null
    private val mainHandler = MainThreadHandler.HANDLER

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
            }
        })
    }

    fun start(url: String, progress: ProgressListener) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            post { progress.onFailed(e) }
            return
        }
        val startTime = System.currentTimeMillis()
        call = client.newCall(request).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    post { progress.onFailed(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) {
                            post { progress.onFailed(IOException("HTTP " + it.code)) }
                            return
                        }
                        val length = body.contentLength()
                        val buffer = ByteArray(8192)
                        try {
                            val input = body.byteStream()
                            while (running.get()) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                val elapsed = System.currentTimeMillis() - startTime
                                post { progress.update(read.toLong(), length, elapsed) }
                            }
                            post { progress.onDoneChanged(true) }
                        } catch (e: IOException) {
                            post { progress.onFailed(e) }
                        }
                    }
                }
            })
        }
    }

    /** Stops the download and ends the test. */
    fun cancel() {
        call?.cancel()
        retrieveCallback()
    }

    /** Ends the test: the download's further reports are dropped and the listener is told it is closed. */
    fun retrieveCallback() {
        running.set(false)
        val current = listener
        listener = null
        current?.onClose()
    }

    private fun post(report: () -> Unit) {
        mainHandler.post {
            if (running.get()) report()
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
