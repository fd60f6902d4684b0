package app.home.ui

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseUnlockFragment
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.geocode.model.Geocode
import app.option.Option
import app.weather.databinding.TqFragmentAbsHomeBinding
import app.weather.model.CityInfo
import app.widget.state.ItemSyncLambda
import app.widget.state.ScrollEventLambda
import app.widget.state.StateChangeLambda
import app.widget.state.StateMapper
import app.widget.state.WeatherBroadcastViewModel
import app.widget.state.WeatherRefreshLambda
import app.widget.state.WorkerInfoMapper
import app.weather.repository.GeoLocationByIdCollector
import app.weather.repository.WeatherRepositoryImp
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import ooOoo.weather.ui.tqcontent.TqContentFragment

/**
 * The weather home: the header (HomeFragment2) over the weather page (TqContentFragment) with the news under it.
 * Pulling down or a new current city reloads the city's weather; without a city the location permission is asked.
 */
@Route(path = "/weather/home/fragment")
open class AbsHomeFragment : BaseUnlockFragment<TqFragmentAbsHomeBinding>() {

    val homeViewModel: WeatherBroadcastViewModel by lazy {
        ViewModelProvider(requireActivity())[WeatherBroadcastViewModel::class.java]
    }

    /** The header over the page; HomeFragment2 in its white style. */
    open val headerFragment: Fragment? by lazy { HomeFragment2(homeViewModel, HomeFragment2.TYPE_WHITE) }

    /** Header style flags, always opposite: dark past half the fade distance, light above it. */
    var isVisibleToUser = false
    var isLoading = true

    /** Set once the location permission was asked or granted. */
    var autoLocateEnabled = false

    private val loads = CompositeDisposable()
    private var permissionConsumer: Consumer<Any>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = binding as T

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TqFragmentAbsHomeBinding =
        TqFragmentAbsHomeBinding.inflate(inflater, container, false)

    override fun initLayout() {
        val transaction = childFragmentManager.beginTransaction()
        headerFragment?.let { transaction.replace(binding.tqHomeHeader.id, it) }
        transaction.replace(binding.tqHomeMainLayout.id, TqContentFragment()).commitNow()
        binding.newsState.scrollListener = HeaderScrollListener(this)
        val refresh = HomeRefreshLambda(this)
        binding.refreshing.setOnRefreshListener { refresh(0) }
        // The spinner and the notification refresh follow the composite of the three weather loads, which also queues the widget refresh.
        homeViewModel.dailyBlock.observe(viewLifecycleOwner, LocationRefreshObserver<Any>(this))
        CityLocationManager.currentCitySubject.observe(viewLifecycleOwner) { refresh(0) }
        binding.root.post(NewsFragmentRunnable(this))
    }

    override fun onFirstVisible() {
        if (!autoLocateEnabled && CityLocationManager.currentCitySubject.value?.isSome != true) {
            binding.root.post(PermissionCheckRunnable(this))
        }
    }

    /**
     * Loads the city's current weather, its 15 days, its hours (their outlook joins the current weather) and its
     * next two hours' rain (the now-card's ticker) into the shared weather model; a city without coordinates
     * (a hot city: adcode and name) gets them first from [CityLocationMapper].
     */
    fun loadCityWeather(cityInfo: CityInfo) {
        if (cityInfo.lng.isEmpty() || cityInfo.lat.isEmpty()) {
            loads.add(
                CityLocationMapper("geocode").locate(cityInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loadCityWeather(it) }, { binding?.refreshing?.isRefreshing = false })
            )
            return
        }
        val model = homeViewModel
        loads.add(
            WeatherApi.getRealTimeWeather(cityInfo.lng, cityInfo.lat, cityInfo.adCodeAmap)
                .map(WorkerInfoMapper<Any, Any>(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ WeatherRefreshLambda(model)(it) },
                    { binding?.refreshing?.isRefreshing = false },
                    { binding?.refreshing?.isRefreshing = false })
        )
        loads.add(
            WeatherApi.getFifteenDaysWeather(cityInfo.lng, cityInfo.lat, cityInfo.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ItemSyncLambda(model)(it) }, {})
        )
        loads.add(
            WeatherApi.getHourlyWeather(cityInfo.lng, cityInfo.lat, cityInfo.adCodeAmap)
                .map(StateMapper<Any, Any>(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ StateChangeLambda(model)(it) }, {})
        )
        loads.add(
            WeatherApi.getMinutelyWeather(cityInfo.lng, cityInfo.lat, cityInfo.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ScrollEventLambda(model)(it) }, {})
        )
    }

    /** Requests [permissions]; [consumer] gets how many were granted. */
    fun callRequestPermissions(permissions: Array<String>, consumer: Consumer<Any>) {
        permissionConsumer = consumer
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_PERMISSIONS)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            permissionConsumer?.accept(grantResults.count { it == PackageManager.PERMISSION_GRANTED })
            permissionConsumer = null
        }
    }

    override fun onDestroyView() {
        loads.clear()
        super.onDestroyView()
    }

    /** Gives a city its coordinates by geocoding its adcode ([source] names the lookup in the log). */
    class CityLocationMapper(val source: String) {
        fun locate(cityInfo: CityInfo): Observable<CityInfo> =
            flow<Option<Geocode>> { GeoLocationByIdCollector(WeatherRepositoryImp.getInstance(), cityInfo.adCodeAmap).collect(this) }
                .asObservable()
                .map(LocationFetchFunction<Any, Any>(this, cityInfo))
                .map { it as CityInfo }
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 1
    }
}
