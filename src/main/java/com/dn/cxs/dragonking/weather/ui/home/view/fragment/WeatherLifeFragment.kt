/*
 * Shows five life-index tiles in a three-column grid. initData builds the tiles with placeholder
 * "--" titles. Each realtimeWeatherLive emission rewrites those titles in place from the first
 * entry of its items, then redraws the grid. The tile types 0 to 4 link the list built here to the
 * when branches in the observer.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter

import com.dn.cxs.dragonking.weather.R
import app.weather.databinding.MrhtqItemWeatherLifeBinding
import app.widget.state.WeatherBroadcastViewModel as HomeViewModel
import app.base.ui.AppComponentHolder
import app.feed.callback.CommonUtils
import ui.fragment.base.BaseFragment
import com.base.core.adapter.multi.binder.ItemBinder
import com.base.core.adapter.multi.holder.BaseViewHolder

class WeatherLifeFragment : BaseFragment<MrhtqItemWeatherLifeBinding, HomeViewModel>() {

    /**
     * MenuItem is the only registered type, so every item in this adapter is a MenuItem. That is
     * what lets the observer cast each entry unchecked.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(MenuItem::class.java, object : ItemBinder<MenuItem>(R.layout.mrhtq_item_menu) {
                override fun onCreateHolder(itemView: View): BaseViewHolder<MenuItem> {
                    return MenuViewHolder(itemView)
                }
            })
        }
    }

    override fun getLayoutId()= R.layout.mrhtq_item_weather_life

    override fun initData() {
        // The first constructor argument is the type the observer switches on. A tile whose type
        // matches no branch keeps its "--" title.
        val menuLists = mutableListOf<MenuItem>()
        menuLists.add(MenuItem(0, "--", R.drawable.mrhtq_ic_life_clothes,AppComponentHolder.getString( R.string.tq_clothes_text)))
        menuLists.add(MenuItem(1, "--",R.drawable.mrhtq_ic_life_wash_car,AppComponentHolder.getString( R.string.tq_wash_car_text)))
        menuLists.add(MenuItem(2, "--",R.drawable.mrhtq_ic_life_ultraviolet_rays,AppComponentHolder.getString( R.string.tq_ultraviolet_rays_text)))
        menuLists.add(MenuItem(3,"--",R.drawable.mrhtq_ic_life_gm,AppComponentHolder.getString( R.string.tq_gm_text)))
        menuLists.add(MenuItem(4,"--",R.drawable.mrhtq_ic_life_cool,AppComponentHolder.getString( R.string.tq_cool_text)))
        adapter.items = menuLists
        adapter.notifyDataSetChanged()

    }
    override fun initObserver() {
        super.initObserver()

        mModel.realtimeWeatherLive.observe(this, Observer {
            it?.let {

                // Only the first entry of items is read, and a null items leaves the tiles
                // unchanged.
                val detailWrap = it.items?.get(0)
                detailWrap?.let {
                    // If this runs before initData has filled the adapter, the loop finds nothing
                    // to update.
                    for (item in adapter.items) {
                        val menuItem = item as MenuItem
                        when (menuItem.type) {
                            0 -> {
                                // Each value is passed to CommonUtils.orDefault with "无" as the
                                // second argument.
                                menuItem.title = CommonUtils.orDefault(detailWrap.dressingLv, "无")
                            }
                            1 -> {
                                menuItem.title = CommonUtils.orDefault(detailWrap.carWashingLv, "无")
                            }
                            2 -> {
                                menuItem.title = CommonUtils.orDefault(detailWrap.uv, "无")
                            }
                            3 -> {
                                menuItem.title = CommonUtils.orDefault(detailWrap.coldLv, "无")
                            }
                            4 -> {
                                menuItem.title = CommonUtils.orDefault(detailWrap.comfortLv, "无")
                            }
                        }

                    }
                    // The titles were changed on the existing objects, so the adapter gets no
                    // per-row change and must redraw all of them.
                    adapter.notifyDataSetChanged()
                }

            }
        })

    }

    override fun initView() {
        // Three columns lay the five tiles out as a row of three and a row of two.
        mBinding.menuRecv.layoutManager = GridLayoutManager(context, 3)
        mBinding.menuRecv.adapter = adapter
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

}
