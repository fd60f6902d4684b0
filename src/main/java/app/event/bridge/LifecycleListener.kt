/*
 * Callback contract: click, show and hide get an AdEntry, load and load failure get a MediaItem2,
 * and the rest report payload-free lifecycle and focus changes.
 */
package app.event.bridge

import android.content.Context
import ad.source.config.AdEntry

interface LifecycleListener {

     fun onClick(context: Context, model: AdEntry)

     fun onLoad(context: Context, model: MediaItem2)

     fun onFocusChanged(isFocused: Boolean)

     fun onCreate()

     fun onResume()

     fun onPause()

     fun onDestroy()

     fun onShow(context: Context, model: AdEntry)

     fun onHide(context: Context, model: AdEntry)

     fun onLoadFailed(context: Context, model: MediaItem2)
}
