package com.tz.gg.thrid.ttnews

import android.app.Application
import androidx.fragment.app.Fragment
import app.base.ui.ItemSelectCallback
import app.config.online.RemoteConfig
import io.reactivex.rxjava3.core.Observable

/**
 * The news content module (a routed fragment that the news tab's route gives): starts its SDK with the app's keys and
 * makes the news page; `FragmentRouteProvider` asks for it.
 */
interface ToutiaoNews {
    fun init(app: Application, code: String, appKey: String, appId: String, session: RemoteConfig)

    fun createNewsPage(
        userId: String, sourceOne: String, tertiaryOne: String, videoBack: String, videoBase: String, relatedMsg: String
    ): NewsPage

    /** The page's fragment inside the module's cached host. */
    fun wrapFragment(fragment: Fragment): Fragment

    interface NewsPage {
        /** The page closes its host's flow through [host]. */
        fun bindPageHost(host: ItemSelectCallback)

        val fragment: Observable<Fragment>
    }
}
