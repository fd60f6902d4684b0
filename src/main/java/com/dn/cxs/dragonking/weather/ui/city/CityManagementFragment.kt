package com.dn.cxs.dragonking.weather.ui.city

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.city.location.CityLocationManager
import app.city.ui.CityAddedListener
import app.city.ui.CityManageClickListener
import app.city.ui.CityManagementBackClickListener
import app.city.ui.CityManagementItemClickListener
import app.city.ui.CitySelectItemClickListener
import app.city.ui.DismissClickListener
import app.city.ui.header.CityBinder
import app.city.ui.header.CityHeaderAdapter
import app.city.ui.header.CityHeaderBean
import app.city.ui.header.CityHeaderViewBinder2
import app.city.ui.header.CityHeaderViewBinder
import app.feed.callback.CommonUtils
import app.weather.R
import app.weather.databinding.FragmentWeatherCityBinding
import app.weather.gps.viewmodel.CityViewModel
import app.weather.model.CityInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.fragment.base.BaseFragment

/**
 * City management: the located city on top with its stored weather (tap to locate, or to make it current), then the
 * added cities (tap to make one current). A long press turns on edit mode, where a tap on a city other than the current
 * one removes it. Each mode has its own header and row binders (layout_city_* and layout_del_city_*).
 */
@Route(path = "/weather/city/fragment")
class CityManagementFragment : BaseFragment<FragmentWeatherCityBinding, CityViewModel>() {

    val adapter = MultiTypeAdapter()

    private var editing = false

    private val cityBinder = CityHeaderViewBinder().apply {
        itemClickListener = CitySelectItemClickListener(this@CityManagementFragment)
        cityClickListener = CityManageClickListener(this@CityManagementFragment)
    }

    private val editBinder = CityBinder().apply {
        itemClickListener = CityAddedListener()
    }

    private val headerBinder = CityHeaderViewBinder2().apply {
        itemClickListener = CityManagementItemClickListener(this@CityManagementFragment)
        cityClickListener = DismissClickListener(this@CityManagementFragment)
    }

    private val editHeaderBinder = CityHeaderAdapter().apply {
        itemClickListener = CityManagementItemClickListener(this@CityManagementFragment)
        cityClickListener = DismissClickListener(this@CityManagementFragment)
    }

    override fun getLayoutId() = R.layout.fragment_weather_city

    override fun getViewModel(): CityViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CityViewModel::class.java)

    override fun initView() {
        adapter.register(CityHeaderBean::class.java, headerBinder)
        adapter.register(CityInfo::class.java, cityBinder)
        mBinding.cityList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.cityList.adapter = adapter
        mBinding.cityBack.setOnClickListener(CityManagementBackClickListener(this))
        mBinding.cityEdit.setOnClickListener {
            setEditMode(!editing)
            refreshEditState(editing)
        }
    }

    override fun initData() {
        CityLocationManager.locatedCitySubject.observe(viewLifecycleOwner) { loadCityList() }
        CityLocationManager.addedCitiesSubject.observe(viewLifecycleOwner) { loadCityList() }
    }

    /** The located city (an empty one while none is known) followed by the added cities. */
    fun loadCityList() {
        val located = CityLocationManager.locatedCitySubject.value?.value ?: CityInfo()
        adapter.items = listOf(CityHeaderBean(located)) + CityLocationManager.addedCitiesSubject.value?.value.orEmpty()
        adapter.notifyDataSetChanged()
    }

    /** Edit mode binds the located city without its weather and the added cities as removable rows. */
    fun setEditMode(edit: Boolean) {
        editing = edit
        adapter.register(CityHeaderBean::class.java, if (edit) editHeaderBinder else headerBinder)
        adapter.register(CityInfo::class.java, if (edit) editBinder else cityBinder)
        // The binder keeps the view type, so the list is set again to drop the holders of the other binder.
        mBinding.cityList.adapter = adapter
    }

    fun refreshEditState(edit: Boolean) {
        mBinding.cityEdit.text = if (edit) "完成" else "编辑"
        adapter.notifyDataSetChanged()
    }

    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startLocation()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startLocation()
        }
    }

    /** Locates the device; the fix becomes the located city at the head of the list. */
    fun startLocation() {
        CityLocationManager.obtainLocation(requireContext())
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { CommonUtils.showFragmentToast(this, "定位失败，请手动指定城市") },
                onNext = { CityLocationManager.updateLocatedCity(it) }
            )
    }

    companion object {
        private const val REQUEST_LOCATION = 1
    }
}
