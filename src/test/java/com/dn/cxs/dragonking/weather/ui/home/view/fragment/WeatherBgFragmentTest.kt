package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.fragment.app.FragmentActivity
import app.idleUntil
import app.weather.display.WeatherDisplayWrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weather page's background follows the sky: an animation for clear and rainy skies, a picture for cloud, dust and snow. */
@RunWith(RobolectricTestRunner::class)
class WeatherBgFragmentTest {

    @Test
    fun eachSkyGetsItsAnimationOrPicture() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WeatherBgFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.mBinding.bgAnimation

        page.updateBgView(WeatherDisplayWrap(weatherCode = "MODERATE_RAIN"))
        idleUntil { view.composition != null }
        assertEquals("rain", view.tag)
        assertNotNull(view.composition)

        page.updateBgView(WeatherDisplayWrap(weatherCode = "FOG"))
        assertEquals("cloudy", view.tag)
        assertEquals(app.weather.R.drawable.mrhtq_weather_bg_cloudy, shadowOf(view.drawable).createdFromResId)

        // A sky the page doesn't list gets the clear-sky animation.
        page.updateBgView(WeatherDisplayWrap(weatherCode = "HAIL"))
        idleUntil { view.composition != null }
        assertEquals("default", view.tag)
        assertNotNull(view.composition)
    }
}
