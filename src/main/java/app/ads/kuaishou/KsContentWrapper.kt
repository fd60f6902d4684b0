/*
 * Loads a content page from the KsAdSDK load manager for one scene and hands out that page's
 * fragment. Two inner listeners turn every page and video callback into a holder object and post
 * it to one of two LiveData streams for observers. loadContentPage must have produced a page
 * before getFragment is called, or getFragment throws. Once a fragment is cached, each later
 * getFragment call reloads the page first, so listeners move from the old page to the new one.
 */
package app.ads.kuaishou

import androidx.fragment.app.Fragment
import app.io.filter.VLog
import app.page.state.FragmentSupplier
import app.page.state.PageStateHolder
import app.page.state.VideoStateHolder
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.tz.gg.thrid.kuaishou.PageState
import com.tz.gg.thrid.kuaishou.VideoState
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference

class KsContentWrapper(private val scene: KsScene) : FragmentSupplier {
    /**
     * Holds the last fragment handed out by getFragment, and is updated only by compare-and-set.
     */
    private val fragmentRef = AtomicReference<Fragment>()
    private val pageListener = PageEventListener()
    private val videoListener = VideoEventListener()
    private var contentPage: KsContentPage? = null
    val pageEvents = MutableLiveData<PageStateHolder>()
    val videoEvents = MutableLiveData<VideoStateHolder>()


    /**
     * LiveData.setValue requires the main thread, so these callbacks must arrive on the main
     * thread or setValue throws.
     */
    private inner class PageEventListener : KsContentPage.PageListener {
        override fun onPageEnter(item: KsContentPage.ContentItem) {
            pageEvents.setValue(PageStateHolder(item, PageState.ENTER))
        }

        override fun onPageLeave(item: KsContentPage.ContentItem) {
            pageEvents.setValue(PageStateHolder(item, PageState.LEAVE))
        }

        override fun onPagePause(item: KsContentPage.ContentItem) {
            pageEvents.setValue(PageStateHolder(item, PageState.PAUSE))
        }

        override fun onPageResume(item: KsContentPage.ContentItem) {
            pageEvents.setValue(PageStateHolder(item, PageState.RESUME))
        }
    }

    private inner class VideoEventListener : KsContentPage.VideoListener {
        override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
            videoEvents.setValue(VideoStateHolder(item, VideoState.COMPLETED))
        }

        /**
         * The two integer arguments are dropped, so observers only learn that an ERROR happened,
         * not its codes.
         */
        override fun onVideoPlayError(item: KsContentPage.ContentItem, p1: Int, p2: Int) {
            videoEvents.setValue(VideoStateHolder(item, VideoState.ERROR))
        }

        override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
            videoEvents.setValue(VideoStateHolder(item, VideoState.PAUSED))
        }

        override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
            videoEvents.setValue(VideoStateHolder(item, VideoState.RESUME))
        }

        override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
            videoEvents.setValue(VideoStateHolder(item, VideoState.START))
        }

    }

    /**
     * If the loader or the page is null, it only logs, and the previous contentPage and its
     * listeners stay in place. On success with a different page, the old page's listeners are
     * cleared first so it can no longer post events. If the same page comes back, the listeners
     * are simply set again.
     */
    fun loadContentPage() {
        val loadManager = KsAdSDK.getLoadManager()
        val pageV2 = loadManager?.loadContentPage(scene)
        if (pageV2 == null) {
            val logger = VLog.scoped("kuaishou")
            logger.error("load content page error. " + scene.getPosId())
            return
        } else {
            if (pageV2 != contentPage) {
                contentPage?.setPageListener(null)
                contentPage?.setVideoListener(null)
            }
            contentPage = pageV2

            pageV2.setPageListener(pageListener)
            pageV2.setVideoListener(videoListener)
        }
    }

    /**
     * The first call skips the reload and uses the page already loaded by the provider; any later
     * call reloads it. Compare-and-set from the value read at the start to the page's fragment
     * returns the new fragment on success. If another thread changed the reference in between, the
     * earlier value is returned instead.
     */
    override fun getFragment(): Fragment {
        var fragment = fragmentRef.get()
        if (fragment != null) {
            this.loadContentPage()
        }
        // A local copy keeps the null check and the getFragment call on the same page.
        val page = contentPage
        if (page == null) {
            throw RuntimeException("content page is empty")
        } else {
            val f = page.getFragment()
            if (fragmentRef.compareAndSet(fragment, f))
                fragment = f
            else
                fragment!!
        }
        return fragment
    }
}
