package app.context

import android.content.res.Resources

/** The application resources in the call form the callers use (getContext() is in GetContext.kt). */
fun getResources2(): Resources = appResources
