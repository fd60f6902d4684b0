/*
 * Drives the home screen header: it inflates the header binding, sends its buttons to one click
 * handler, and sets icons, location text and status-bar font to a white or black style chosen by
 * type. After initLayout runs, the shared WeatherBroadcastViewModel feeds the header through
 * observers tied to viewLifecycleOwner, so they stop when the view is destroyed. Scroll mode swaps
 * the weather top bar for the news bar, and applyScrollState switches between the light and dark
 * style based on a ScrollState. Clicks lead to settings, the H5 entry, the city page, the share
 * dialog or a loading request, and most of them report an event through EventDispatcher.
 */
package app.home.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ads.gate.RouteNavigator
import app.base.ui.BaseUnlockFragment
import app.city.location.CityLocationManager
import app.common.statusbar.StatusBarHelper
import app.debug.cache.EventDispatcher
import app.debug.cache.FeatureGate
import app.debug.router.ProviderRegistry
import app.share.weather.ShareWeatherFragment
import app.weather.R
import app.weather.databinding.TqFragmentHomeHeaderBinding
import app.weather.display.WeatherDisplayWrap
import app.widget.state.ScrollState
import app.widget.state.WeatherBroadcastViewModel
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import com.tz.gg.pipe.h5.H5Play

/**
 * The view model is nullable here, but initLayout and the share and loading clicks dereference it
 * with !!, so it must be supplied; type 0 selects the white style and 1 the black one.
 */
class HomeFragment2(
    private val viewModel: WeatherBroadcastViewModel?,
    val type: Int
) : BaseUnlockFragment<ViewDataBinding>(), View.OnClickListener {


    // Sharing is only offered when running under this package name
    private val shareEnabled: Boolean by lazy {
        requireContext().packageName == "com.mc.mrhtq.tq"
    }

    /**
     * Every later use of binding casts it back to TqFragmentHomeHeaderBinding, so this method must
     * keep returning that binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return TqFragmentHomeHeaderBinding.inflate(inflater, container, false) as TqFragmentHomeHeaderBinding?
    }

    fun isShareEnabled(): Boolean = shareEnabled

    override fun initLayout() {
        // The gate is read once, at layout time, so the red entry keeps that visibility until the
        // layout is built again.
        if (FeatureGate.isRedEntryHidden()) {
            (binding as TqFragmentHomeHeaderBinding).homeTopRedIv.visibility = View.GONE
        } else {
            (binding as TqFragmentHomeHeaderBinding).homeTopRedIv.visibility = View.VISIBLE
        }
        (binding as TqFragmentHomeHeaderBinding).homeTopRedIv.setOnClickListener(this)
        (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv.setOnClickListener(this)
        (binding as TqFragmentHomeHeaderBinding).homeTopCityIv.setOnClickListener(this)
        (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.setOnClickListener(this)
        (binding as TqFragmentHomeHeaderBinding).topNewsBar.topNewsLoadingIv.setOnClickListener(this)

        (binding as TqFragmentHomeHeaderBinding).topNewsBar.topNewsLoadingIv.setOnClickListener(this)

        // The share icon is hidden once here, and every later image change to it is guarded by the
        // same check.
        if (!isShareEnabled()) (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.visibility = View.GONE

        // Any type other than 0 or 1 keeps the icons as inflated and leaves the status-bar font
        // unchanged.
        when (type) {
            TYPE_WHITE -> {
                (binding as TqFragmentHomeHeaderBinding).homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_while)
                (binding as TqFragmentHomeHeaderBinding).selectedLocation.setTextColor(resources.getColor(R.color.white))
                if (isShareEnabled()) {
                    (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
                }
                (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
                StatusBarHelper.setDarkFont(requireActivity(), false)
            }

            1 -> {
                (binding as TqFragmentHomeHeaderBinding).homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_black)
                (binding as TqFragmentHomeHeaderBinding).selectedLocation.setTextColor(resources.getColor(R.color.black))
                if (isShareEnabled()) {
                    (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                StatusBarHelper.setDarkFont(requireActivity(), true)
            }
        }

        // This observer is bound to viewLifecycleOwner, like the ones below.
        CityLocationManager.currentCitySubject
            .observe(viewLifecycleOwner, LocationTextObserver<Any>(this))

        // broadcastStatus must be non-null at this point, or the !! throws before the remaining
        // observers are attached.
        viewModel!!.broadcastStatus!!.observe(viewLifecycleOwner, CityListObserver<Any>(this))

        // Only the white style applies the current scroll state at once; for example, alpha 0.8
        // with isBlack set switches straight to black icons.
        if (type == TYPE_WHITE) {
            viewModel.broadcastStatus?.value?.let {
                applyScrollState(it)
            }
        }

        viewModel.scrollMode?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // WEATHER and NEWS each set both bars, so exactly one of the two is visible after
                // every change.
                when (value as ScrollMode) {
                    ScrollMode.WEATHER -> {
                        (binding as TqFragmentHomeHeaderBinding).homeTopBar.visibility = View.VISIBLE
                        (binding as TqFragmentHomeHeaderBinding).topNewsBar.newTopLayout.visibility = View.GONE
                    }

                    ScrollMode.NEWS -> {
                        (binding as TqFragmentHomeHeaderBinding).homeTopBar.visibility = View.GONE
                        (binding as TqFragmentHomeHeaderBinding).topNewsBar.newTopLayout.visibility = View.VISIBLE
                    }
                }

            }
        })

    }

    override fun onClick(v: View?) {
        // Views are compared one by one, so at most one branch runs for each click.
        if (v == (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv) {
            RouteNavigator.navigateWithParam(
                requireContext(),
                "/open/activity/container_title",
                "/open/fragment/about"
            )
        } else if (v == (binding as TqFragmentHomeHeaderBinding).homeTopRedIv) {
            // The H5 provider is only looked up while the fragment is attached to an activity, and
            // a null provider plays nothing.
            if (null != getActivity()) {
                val h5Proxy_Play: H5Play? =
                    ProviderRegistry.navigateRouteTo("/h5/play") as H5Play?
                if (h5Proxy_Play != null) {
                    h5Proxy_Play.play(requireContext())
                }
            }
            // The red-entry click event is reported even when nothing was played.
            EventDispatcher.onNotice("Z_today_red_click")
        } else if (v == (binding as TqFragmentHomeHeaderBinding).homeTopCityIv) {
            EventDispatcher.onNotice("Z_today_city_click")
            RouteNavigator.navigateTo(requireContext(), "/weather/city/fragment")
        } else if (v == (binding as TqFragmentHomeHeaderBinding).homeTopShareIv) {
            EventDispatcher.onNotice("Z_today_share_click")
            // The share dialog needs both the hourly value and a first realtime item; if either is
            // missing, the click is still reported but no dialog appears.
            val dailyWeather = viewModel!!.manyHourWeatherSource!!.value
            var realTime: WeatherDisplayWrap? = null
            val detailHolder = viewModel.realtimeWeatherLive!!.value
            if (null != detailHolder && !detailHolder.items.isNullOrEmpty()) {
                // Only the first realtime item is used, and it is cast to WeatherDisplayWrap.
                realTime = detailHolder.items!![0] as WeatherDisplayWrap
            }
            if (null != dailyWeather && null != realTime) {
                Log.e("====", "share: ")
                // These writes change the object held by manyHourWeatherSource itself, so anything
                // else reading that value also sees the realtime high and low.
                dailyWeather.temperatureHigh = realTime.temperatureHigh
                dailyWeather.temperatureLow = realTime.temperatureLow
                ShareWeatherFragment(dailyWeather).show(
                    parentFragmentManager,
                    "ShareFragment"
                )
            }
        } else if (v == (binding as TqFragmentHomeHeaderBinding).topNewsBar.topNewsLoadingIv) {
            // setValue delivers synchronously and must run on the main thread, which holds here
            // because click callbacks run there.
            viewModel!!.isLoading!!.setValue(true)
        }
    }

    // Switches header icons and text between the dark and light style depending on the scroll state
    fun applyScrollState(it: ScrollState) {
        // The threshold is strict, so alpha 0.5 goes to the else branch; at alpha 0.3 with isWrite
        // set the light style is applied.
        if (it.alpha > 0.5f) {
            // Above the threshold with isBlack false, nothing changes and the current style stays
            // in place.
            if (it.isBlack) {
                if (isShareEnabled()) {
                    (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                (binding as TqFragmentHomeHeaderBinding).homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_black)
                (binding as TqFragmentHomeHeaderBinding).selectedLocation.setTextColor(resources.getColor(R.color.black))
                StatusBarHelper.setDarkFont(
                    requireActivity(),
                    true
                )
            }
        } else if (it.isWrite) {
            (binding as TqFragmentHomeHeaderBinding).selectedLocation.setTextColor(resources.getColor(R.color.white))
            // Below the threshold with isWrite false, the header keeps its current style.
            if (isShareEnabled()) {
                (binding as TqFragmentHomeHeaderBinding).homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
            }
            (binding as TqFragmentHomeHeaderBinding).homeTopSettingIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
            (binding as TqFragmentHomeHeaderBinding).homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_while)
            StatusBarHelper.setDarkFont(
                requireActivity(),
                false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Header style with white icons and text
        const val TYPE_WHITE: Int = 0
    }
}
