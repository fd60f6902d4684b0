package com.framework.core.di.app

import app.base.env.AppComponent
import app.base.ui.AppComponentHolder

/** The application component that the app publishes at start, as the framework's callers name it. */
val baseAppComponent: AppComponent
    get() = AppComponentHolder.baseAppComponent
