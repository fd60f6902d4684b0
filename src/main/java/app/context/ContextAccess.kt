package app.context

import android.content.Context
import android.content.res.Resources

/** The application context and resources in the call form the callers use. */
fun getContext(): Context = appContext

fun getResources2(): Resources = appResources
