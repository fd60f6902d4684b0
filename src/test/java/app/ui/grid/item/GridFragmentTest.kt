package app.ui.grid.item

import ad.feed.material.FeedItem
import ad.feed.material.LegacyMarker
import ad.request.CallbackState
import ad.request.VideoApi
import ad.request.ResultCallback
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.await
import app.feed.callback.ResponseData
import app.model.response.ListResponse
import app.session.DevicePrivacy
import app.session.TokenManager
import app.util2.AppContextHolder
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPLuckListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer

/**
 * The two-column video grid pages the content feed; with no ad loaded for its slot the first page waits the ad's
 * delay plus 500 ms, then shows its videos, the next page adds to them, and a slot where an ad was due reports a fill
 * failure to the widget's ad listener.
 */
@RunWith(RobolectricTestRunner::class)
class GridFragmentTest {

    @Test
    fun theGridShowsTheFeedsVideosAfterTheFirstAdWaitAndReportsTheUnfilledAdSlots() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val server = FeedServer.start()
        DevicePrivacy.partner = "partner-g"
        DevicePrivacy.secureKey = "key-g"
        server.partners["partner-g"] = "key-g"
        TokenManager.getInstance().token = null
        TokenManager.getInstance().prefs.preferences.edit().clear().commit()
        CallbackState.loadingFlag.set(false)
        CallbackState.requestCounter.set(0)
        // The first feed request gets the content SDK's token.
        var failed = false
        VideoApi.getInstance().requestFeed(object : ResultCallback<ListResponse> {
            override fun onSuccess(data: ListResponse) {}
            override fun onFail(code: Int, msg: String?, data: ListResponse?) { failed = true }
        }, ResponseData(null), null)
        await { failed && TokenManager.getInstance().token != null }

        val fills = ArrayList<Map<String, Any>>()
        var requests = 0
        val params = DPWidgetGridParams().apply {
            mListener = object : IDPLuckListener() {
                override fun onDPRequestSuccess(list: List<Map<String, Any>>) { requests++ }
            }
            mAdListener = object : IDPAdListener() {
                override fun onDPAdFillFail(params: Map<String, Any>) { fills.add(params) }
            }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = GridFragment.newInstance(params, "grid-slot")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        await { looper.idleFor(Duration.ofMillis(100)); requests > 0 && fragment.adapter.items.isNotEmpty() }
        // The next page, as the grid asks for it at its end: the first ad is due on its second video.
        fragment.presenter.requestGrid(false, false, false)
        await { looper.idleFor(Duration.ofMillis(100)); fragment.adapter.items.size >= 2 && fills.isNotEmpty() }

        assertTrue(fragment.adapter.items.all { it is FeedItem })
        assertTrue(fragment.adapter.items.none { it is LegacyMarker })
        assertEquals("grid-slot", fills.first()["ad_id"])

        controller.pause().stop().destroy()
    }
}
