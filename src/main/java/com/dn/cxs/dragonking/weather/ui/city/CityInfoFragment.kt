/*
 * Shows a three-column grid of PopularCityEntity items loaded for one city. initData reads that
 * city from TimedCache under "message_key", creating the cache if it is absent. It then sets the
 * title, requests the list from the activity-scoped view model and observes cities to refill the
 * adapter. initView sets up the toolbar and attaches the same lazily built adapter.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import ui.fragment.base.BaseFragment
import app.base.timeout.TimedCache
import weather.popular.PopularCityEntity
import app.modules.main.core.weather.R
import app.weather.databinding.FragmentCityInfoBinding
import app.city.ui.CityInfoItemClickListener
import app.city.ui.HotCityAdapter2
import app.uikit.core.common.window.style.ActivityStyleHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.cxs.dragonking.weather.ui.vm.CityInfoViewModel

@Route(path = "/weather/cityInfo/fragment")
class CityInfoFragment : BaseFragment<FragmentCityInfoBinding, CityInfoViewModel>() {

  /**
   * Stays null when the cache has no PopularCityEntity under the key, and then no request is made.
   */
  var cityInfo: PopularCityEntity? = null

  val adapterLazy = lazy {
    BaseBinderAdapter().apply {
      HotCityAdapter2(R.layout.layout_select_city_item, R.layout.layout_select_city_item).also {
        it.setOnItemClickListener(
          CityInfoItemClickListener(
            this@CityInfoFragment
          )
        )
      }.apply {
        // Inside this apply, this is the HotCityAdapter2, while addItemBinder resolves to the
        // enclosing BaseBinderAdapter, which registers it as the binder for PopularCityEntity
        // items.
        addItemBinder(PopularCityEntity::class.java, this)
      }
    }
  }


  //页面布局
  override fun getLayoutId() = R.layout.fragment_city_info

  //获取viewmodel
  override fun getViewModel() =
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CityInfoViewModel::class.java)

  override fun initData() {
    if (TimedCache.instance == null) {
      TimedCache.instance = TimedCache(null)
    }
    // The safe cast gives null both for a missing entry and for a value of another type.
    cityInfo = TimedCache.instance!!.get("message_key") as? PopularCityEntity
    Log.e("====","initData: ${cityInfo.toString()} ")

    cityInfo?.let { it ->
      mModel.getCityInfo(it.cityId)
      mBinding.cityInfoTitleTv.text = it.addressName
    }
    // Each emission replaces the whole list. Because the model is scoped to the activity, it may
    // already hold a list when observing starts.
    mModel.cities.observe(this, Observer {
      adapter.setList(it)
      adapter.notifyDataSetChanged()
    })
  }

  override fun initView() {
    ActivityStyleHelper.applyTo(requireActivity(), true)
    mBinding.toolbar.setNavigationOnClickListener {
      activity?.finish()
    }
    mBinding.cityInfoRv.layoutManager = GridLayoutManager(requireContext(), 3)
    mBinding.cityInfoRv.adapter = adapter
  }

  /**
   * Built on first access, whether from initView or from the observer.
   */
  val adapter by adapterLazy


  override fun onDestroyView() {
    super.onDestroyView()
  }


}
