package app.ads.core.pipe.prefs

import com.tencent.mmkv.MMKV

/** The trigger's stored state: the launch in which it last showed an ad. */
class AdPrefs private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()!!

    fun shownLaunchId(): Int = mmkv.decodeInt(SHOWN_LAUNCH, 0)

    fun saveShownLaunchId(id: Int) {
        mmkv.encode(SHOWN_LAUNCH, id)
    }

    companion object {
        private const val SHOWN_LAUNCH = "pipe_shown_launch_id"
        private val shared by lazy { AdPrefs() }

        @JvmStatic
        fun getInstance(): AdPrefs = shared
    }
}
