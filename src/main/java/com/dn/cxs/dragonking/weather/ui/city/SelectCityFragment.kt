/*
 * Lets the user pick a city from three lists plus a located city shown at the top: a three-column
 * grid of hot cities, a three-column grid of provinces and a vertical list of search results. The
 * activity-scoped view model loads hot cities and provinces in initData and runs a search for each
 * non-empty edit of the search box. Three LiveData streams push their lists into the matching
 * adapters. Location runs through CityManager's Rx stream, bound to the fragment's destruction and
 * observed on the main thread. When NetworkStatus.isOnline turns true, which a successful manual
 * relocate sets, the host activity finishes.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import app.feed.callback.CommonUtils
import app.city.location.CityLocationManager as CityManager
import weather.popular.PopularCityEntity
import weather.popular.PopularSearchEntity
import app.weather.lib.module.main.R
import app.weather.databinding.FragmentSelectCityBinding
import app.city.ui.BooleanFlagAdapter
import app.city.ui.HotCityAdapter
import app.city.ui.HotCityAdapter2
import app.city.ui.HotCitySelectListener
import app.city.ui.SearchHighlightAdapter
import app.city.ui.SelectCityHotItemClickListener
import app.city.ui.SelectCityPopularItemClickListener
import app.city.ui.hotcity.HotCityEntity
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.gps.viewmodel.CityViewModel as SelectCityViewModel
import app.uikit.core.common.window.style.ActivityStyleHelper

/**
 * ARouter registers the fragment under this path, so other code can build it by route instead of
 * by class.
 */
@Route(path = "/weather/selectCity/fragment")
class SelectCityFragment : BaseFragment<FragmentSelectCityBinding, SelectCityViewModel>() {

    /**
     * 属性：热门城市适配器
     *
     * 初始化一个BinderRegistry并注册热门城市条目
     */
    private val hotCityAdapter: BaseBinderAdapter by lazy {
        // Each adapter is lazy, so it is built on first access from initView or an observer, and
        // it binds one entity type. This one maps HotCityEntity to HotCityAdapter, passing the
        // same layout for both layout arguments, and its click listener holds this fragment.
        BaseBinderAdapter().apply {
            addItemBinder(
                HotCityEntity::class.java,
                HotCityAdapter(
                    R.layout.layout_select_city_hot_item,
                    R.layout.layout_select_city_hot_item
                ).apply {
                    setOnItemClickListener(SelectCityHotItemClickListener(this@SelectCityFragment))
                })
        }
    }

    /**
     * 属性：省份适配器
     *
     * 初始化一个BinderRegistry并注册省份条目
     */
    private val provinceAdapter: BaseBinderAdapter by lazy {
        // The province grid binds PopularCityEntity items with HotCityAdapter2, and item clicks go
        // to a listener that is given this fragment.
        BaseBinderAdapter().apply {
            addItemBinder(
                PopularCityEntity::class.java,
                HotCityAdapter2(
                    R.layout.layout_select_city_item,
                    R.layout.layout_select_city_item
                ).apply {
                    setOnItemClickListener(
                        SelectCityPopularItemClickListener(this@SelectCityFragment)
                    )
                })
        }
    }

    /**
     * 属性：搜索结果适配器
     *
     * 初始化一个BinderRegistry并注册搜索结果条目
     */
    private val searchAdapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(
                PopularSearchEntity::class.java,
                SearchHighlightAdapter(
                    R.layout.layout_select_city_search_item,
                    R.layout.layout_select_city_search_item,
                    this@SelectCityFragment
                ).apply {
                    // The search binder receives the fragment itself as well, and a click on a
                    // result goes to HotCitySelectListener, which also holds the fragment.
                    setOnItemClickListener(HotCitySelectListener(this@SelectCityFragment))
                })
        }
    }

    /**
     * 搜索输入框文本监听器
     */
    private val searchTextWatcher = object : TextWatcher {
        /**
         * 在文本改变前调用
         * @param s 文本改变前的内容
         * @param start 文本改变的起始位置
         * @param count 文本改变的长度
         * @param after 文本改变后的长度
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * 在文本改变时调用
         * @param s 文本改变后的内容
         * @param start 文本改变的起始位置
         * @param before 文本改变的长度
         * @param count 文本改变后的长度
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * 在文本改变后调用
         * @param s 文本改变后的文本对象
         */
        override fun afterTextChanged(s: Editable?) {
            // 如果文本为空或长度为0
            if (s.isNullOrEmpty()) {
                // 隐藏搜索结果列表
                mBinding.selectSearchRv.visibility = View.GONE
                // 隐藏清空按钮
                mBinding.selectSearchCloseIv.visibility = View.GONE
                // Returning here means an empty box sends no query. The results list becomes
                // visible again only when cityUpdates emits.
                return
            }
            // 显示清空按钮
            mBinding.selectSearchCloseIv.visibility = View.VISIBLE
            // 调用视图模型的搜索城市方法
            mModel.searchCity(s.toString())
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_city
    }

    override fun getViewModel(): SelectCityViewModel {
        // The view model is scoped to the activity, so the fragment shares one instance with its
        // host and keeps it when the fragment's view is rebuilt. NewInstanceFactory needs the view
        // model to have a no-argument constructor.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(SelectCityViewModel::class.java)
    }


    override fun initData() {
        ActivityStyleHelper.applyTo(requireActivity(), true)
        // 加载热门城市
        mModel.hotCity()
        // 加载省份
        mModel.getProvinceInfo()
        //显示热门城市
        mModel.cities.observe(this) {
            // Each emission replaces the whole hot city grid.
            hotCityAdapter.setList(it)
            hotCityAdapter.notifyDataSetChanged()
        }
        //显示省份
        mModel.searchResults.observe(this) {
            // The searchResults stream feeds the province grid, not the search list; search hits
            // arrive through cityUpdates below.
            provinceAdapter.setList(it)
            provinceAdapter.notifyDataSetChanged()
        }

        // 显示搜索城市
        mModel.cityUpdates.observe(this) {
            // Each new batch of search hits makes the list visible again, even after the
            // empty-text branch hid it.
            mBinding.selectSearchRv.visibility = View.VISIBLE
            searchAdapter.setList(it)
            searchAdapter.notifyDataSetChanged()
        }

        // 收到为true的通知后关闭页面
        NetworkStatus.isOnline.observe(this) {
            // Only a true value closes the activity, and false is ignored. locateCity sets it to
            // true after a relocate with isSelected true succeeds, just before the city is added
            // and stored as the located city.
            if (it) {
                requireActivity().finish()
            }
        }

    }


    /**
     * Wires each RecyclerView to its layout manager and lazy adapter, then attaches the text
     * watcher and the click listeners. It ends by starting a location lookup with false, which
     * shows the located name and restores the cancel button but saves nothing.
     */
    override fun initView() {
        // 设置热门城市Recyclerview布局管理器
        mBinding.selectHotCityRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // 设置热门城市Recyclerview的适配器
        mBinding.selectHotCityRv.adapter = hotCityAdapter
        // 设置省份Recyclerview布局
        mBinding.selectProvinceRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // 设置省份Recyclerview的适配器
        mBinding.selectProvinceRv.adapter = provinceAdapter

        // 设置取消按钮
        mBinding.selectCancelTv.setOnClickListener(ClickListener(ACTION_CANCEL, this))

        //搜索输入框
        mBinding.selectSearchEt.addTextChangedListener(searchTextWatcher)
        // 设置搜索结果列表
        mBinding.selectSearchRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.selectSearchRv.adapter = searchAdapter
        //重新定位
        mBinding.selectRelocateBtn.setOnClickListener(ClickListener(ACTION_LOCATION, this))

        //获取定位城市信息
        locateCity(false)

        //清空输入框
        mBinding.selectSearchCloseIv.setOnClickListener(ClickListener(ACTION_CLOSE_INPUT, this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Shows or hides the search results and, when shown, puts the input in focus. */
    fun toggleSearch(show: Boolean) {
        mBinding.selectSearchRv.visibility = if (show) View.VISIBLE else View.GONE
        if (show) mBinding.selectSearchEt.requestFocus()
    }

    /**
     * 重新定位城市
     * 功能:获取城市定位信息
     */
    fun locateCity(isSelected: Boolean) {

        //开始定位
        mBinding.selectLocationTv.text = "正在定位中..."

        //开启定位
        CityManager.obtainLocation(requireContext())
            .compose(bindUntilDestroy())//绑定生命周期
            .observeOn(AndroidSchedulers.mainThread())//切换到主线程
            .subscribeBy(onError = {
                //定位失败
                CommonUtils.showFragmentToast(this, "定位失败，请手动指定城市")
                //没有已添加的城市时
                if (CityManager.addedCitiesSubject.value?.isNone != true) {
                    // This check is reached when the added-cities subject's value is null or its
                    // isNone is not true, and it then requires the wrapped value to be null. A
                    // null subject value, for example, passes both checks: the cancel button is
                    // hidden and a back-press callback built with true is registered for this
                    // fragment's lifecycle.
                    if (CityManager.addedCitiesSubject.value?.value == null) {
                        //关闭取消按钮
                        mBinding.selectCancelTv.visibility = View.GONE
                        //注册返回键回调
                        requireActivity().onBackPressedDispatcher.addCallback(
                            this,
                            BooleanFlagAdapter(true)
                        )
                    }
                }
                //显示未定位
                mBinding.selectLocationTv.text = "定位失败，请手动指定城市"

            }, onNext = { city ->
                //开启返回按钮
                mBinding.selectCancelTv.visibility = View.VISIBLE
                mBinding.selectLocationTv.text = city.getShowLocationName()
                //定位成功提示
                CommonUtils.showFragmentToast(this, "成功定位到城市: ${city.name}")
                //手动定位时保存城市
                if (isSelected) {
                    //通知城市已选定
                    NetworkStatus.isOnline.setValue(true)
                    //添加城市
                    CityManager.addCity(city)
                    //更新定位
                    CityManager.updateLocatedCity(city)
                }
            })
    }

    /**
     * 页面点击事件，按action区分
     */
    private class ClickListener(private val action: Int, private val fragment: SelectCityFragment) :
        View.OnClickListener {
        /**
         * 当视图被点击时调用此方法
         * @param view 被点击的视图对象
         */
        override fun onClick(view: View?) {
            // The action fixed at construction picks the branch, and a value outside the three
            // constants does nothing. In the clear branch, setText with empty text fires
            // afterTextChanged, which hides the results list and the clear button before the
            // keyboard is dismissed.
            when (action) {
                //关闭页面
                ACTION_CANCEL -> {
                    // Cancel finishes the whole host activity, not just this fragment.
                    fragment.requireActivity().finish()
                }
                //发起定位
                ACTION_LOCATION -> {
                    //重新定位
                    fragment.locateCity(true)
                }
                //清空输入框
                ACTION_CLOSE_INPUT -> {
                    //清空输入框
                    fragment.mBinding.selectSearchEt.setText("")
                    //隐藏键盘
                    (fragment.requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                        fragment.requireView().windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * These are action codes for ClickListener, and initView gives the cancel, relocate and
         * clear buttons one distinct constant each.
         */
        private const val ACTION_CANCEL = 0
        private const val ACTION_LOCATION = 1
        private const val ACTION_CLOSE_INPUT = 2
    }


}
