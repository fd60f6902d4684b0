/*
 * Refreshes every registered scene by calling onDismiss(null) on each entry of the scenes
 * manager's map. It does this unconditionally, or, when forced, only after a time check against a
 * long kept in MMKV.
 */
package app.scenes.core

import android.util.Log
import app.embed.codec.StringDecoder
import app.storage.MmkvStore
import app.text.TextUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneRefresher {

    fun refreshIfExpired(force: Boolean) {
        // When forced, refresh only once the stored time lies more than four hours ahead
        if (force && MmkvStore.getInstance().kv.decodeLong(StringDecoder.decode(byteArrayOf(), 113), 0L) - System.currentTimeMillis() > 4 * 60 * 60 * 1000) {
            refreshAllScenes()
        } else if (!force) {
            refreshAllScenes()
        }
    }

    fun refreshAllScenes() {
        // refresh scene groups
        val sceneGroups = ScenesManager.getInstance().getScenesMap()

        Log.d(StringDecoder.decode(byteArrayOf(), 49), TextUtil.decode(byteArrayOf(), 40) + sceneGroups.size)
        for (entry in sceneGroups) {
            entry.value.onDismiss(null)
        }
    }

    companion object {
        val refresherLazy = lazy { SceneRefresher() }

        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }
}
