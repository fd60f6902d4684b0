/*
 * Fills an ad container on the home screen with a native ad for the "news_msg" slot. When the view
 * is built, it first asks the shared AdRequester to load a cached ad for that slot. It then
 * requests the slot into the binding's ad layout, wrapped in a ViewGroupHost, and renders it
 * through NewsNativeAdHolder. Each result is logged through the callback.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import net.sandroidsh.rxctseasy.zq.R
import app.weather.databinding.MrhtqItemHomeAdBinding as HomeAdBinding
import app.widget.state.WeatherBroadcastViewModel as HomeViewModel
import app.ad.slot.cache.AdRequester
import app.ui.hostimpl.ViewGroupHost
import app.file.storage.KeyHolder
import ui.fragment.base.BaseFragment
import app.ads.nativead.NewsNativeAdHolder

class WeatherAdFragment : BaseFragment<HomeAdBinding, HomeViewModel>() {
    override fun getLayoutId(): Int = R.layout.mrhtq_item_home_ad

    override fun initData() {
    }

    override fun initView() {
        // The cache load is issued before the request for the same slot name; both calls must use
        // the identical key.
        AdRequester.getInstance().loadCachedAd("news_msg")
        AdRequester.getInstance().requestAd(
                "news_msg",
                ViewGroupHost(mBinding.mrhtqAdLayout),
                this,
                NewsNativeAdHolder()
        ) {
            KeyHolder.d("DataBindingFragment", "onClick: adResult:$it")
        }
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
}
