package app.citypicker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import app.await
import app.city.model.CityConfig
import app.city.model.CityInfo
import app.delegate.ActivityTracker
import app.citypicker.adapter.RefreshListener
import app.citypicker.adapter.ScrollListener
import androidx.recyclerview.widget.RecyclerView
import com.tz.gg.zz.citypicker.ui.CityPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    private fun city(id: String, name: String, letter: String) = CityInfo().apply {
        this.id = id
        this.name = name
        this.firstLetter = letter
    }

    @Test
    fun listsTheCitiesUnderTheirLettersAndAnswersTheTappedOne() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(context, CityPickerActivity::class.java))
            .putParcelableArrayListExtra(
                CityPickerActivity.EXTRA_CITIES,
                arrayListOf(city("1", "北京", "B"), city("2", "保定", "B"), city("3", "上海", "S"))
            )
        assertTrue(context.packageManager.queryIntentActivities(intent, 0).isNotEmpty())
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent).setup()
        val activity = controller.get()
        try {
            val list = activity.cityList.recyclerView
            list.measure(
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 480, 800)
            assertEquals(3, list.childCount)
            val rows = (0 until 3).map { list.getChildAt(it) }
            val names = rows.map { it.findViewById<TextView>(R.id.c_item_name_tv).text.toString() }
            assertEquals(listOf("北京", "保定", "上海"), names)
            // the letter shows over the first city of each letter only
            val letters = rows.map { it.findViewById<TextView>(R.id.c_item_py_tv) }
            assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), letters.map { it.visibility })
            assertEquals("S", letters[2].text.toString())

            rows[1].performClick()

            assertTrue(activity.isFinishing)
            val result = shadowOf(activity)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val picked = result.resultIntent.getParcelableExtra<CityInfo>(CityPickerActivity.EXTRA_CITY)!!
            assertEquals("2", picked.id)
            assertEquals("保定", picked.name)
        } finally {
            controller.pause().stop().destroy()
            // With no activity left started, the end of this one starts the app's log flush on an IO thread
            // (AppLifecycleCallbacks): its last step logs "[<ms>"; the test ends after it.
            if (ActivityTracker.INSTANCE.startedCount == 0) await { ShadowLog.getLogs().any { it.msg?.matches(Regex("\\[\\d+")) == true } }
        }
    }

    @Test
    fun aStopAtTheLastCityAsksForMoreOnlyOutsideARefresh() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, CityPickerActivity::class.java)
            .putParcelableArrayListExtra(CityPickerActivity.EXTRA_CITIES, arrayListOf(city("1", "北京", "B")))
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent).setup()
        val list = controller.get().cityList
        try {
            list.recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
            )
            list.recyclerView.layout(0, 0, 480, 800)
            assertTrue(list.getAdapter().atLastItem)
            val scroll = ScrollListener(list)

            list.refreshing = true
            scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            assertTrue(list.loadMoreEnabled)

            // a pull lets a list that had no more ask again; at its end (the page reloads its cities) the next
            // stop asks: the page has no more
            list.loadMoreEnabled = false
            RefreshListener(list).onRefresh()
            assertFalse(list.refreshing)
            assertTrue(list.loadMoreEnabled)
            scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            assertFalse(list.loadMoreEnabled)
        } finally {
            controller.pause().stop().destroy()
            if (ActivityTracker.INSTANCE.startedCount == 0) await { ShadowLog.getLogs().any { it.msg?.matches(Regex("\\[\\d+")) == true } }
        }
    }

    @Test
    fun aParcelledCityConfigReadsBackOnlyItsOwnDataAndKeepsAContext() {
        val parcel = Parcel.obtain()
        try {
            CityConfig(RuntimeEnvironment.getApplication()).apply { textSize = 15 }.writeToParcel(parcel, 0)
            parcel.writeString("next")
            parcel.setDataPosition(0)
            val config = CityConfig.CREATOR.createFromParcel(parcel)
            assertEquals(15, config.textSize)
            assertTrue(config.context != null)
            assertEquals("next", parcel.readString())
        } finally {
            parcel.recycle()
        }
    }
}
