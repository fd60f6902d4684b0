package com.feature.core.context

import android.content.Context
import app.base.ui.AppComponentHolder

/** The application context. */
fun getAppContext(): Context = AppComponentHolder.baseAppComponent.application
