package app.context

import android.content.Context

/** The application context (appContext of AppContext.kt), for the callers that ask for it as a function. */
fun getContext(): Context = appContext
