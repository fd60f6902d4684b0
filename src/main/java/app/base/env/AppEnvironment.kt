/*
 * Declares one contract that hands callers the application-wide context, JSON serializer,
 * initializer and status object, so all of them are reached through a single value.
 */
package app.base.env

import android.app.Application
import android.content.Context
import app.base.ui.AppInitializer
import app.base.ui.AppStatus
import com.google.gson.Gson

    /**
     * Shared application-scoped dependencies and lifecycle state.
     */
    interface AppEnvironment {
        val context: Context
        val application: Application
        val gson: Gson
        val baseApp: AppInitializer
        val appStatus: AppStatus
    }
