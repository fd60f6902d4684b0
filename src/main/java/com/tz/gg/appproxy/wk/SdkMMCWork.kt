package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.vimedia.core.kinetic.jni.CoreNative

/** Has the ad SDK update its MM channel (CoreNative.nativeUpdateMMChl), as AdSdkAdapter does. */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        CoreNative.nativeUpdateMMChl()
        return Result.success()
    }
}
