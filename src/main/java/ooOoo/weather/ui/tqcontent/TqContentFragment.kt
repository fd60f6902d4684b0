/*
 * Builds the weather content screen by adding six child fragments to the holder view through the
 * child fragment manager. They go in this order: DefaultTqRealItemFragment, Weather24HourFragment,
 * WeatherAdFragment, WeatherFuture15V2DayFragment, a second WeatherAdFragment, then
 * WeatherLifeFragment. The view model comes from the activity's ViewModelProvider, so fragments of
 * the same activity share one TqContentViewModel.
 */
package ooOoo.weather.ui.tqcontent

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.ActivityScopedFragment
import ui.fragment.base.ObservableViewModel
import net.sandroidsh.rxctseasy.zq.R
import databinding.FragmentHolderBinding
import app.weather.ui.model.TqContentViewModel
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.Weather24HourFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15V2DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherLifeFragment
import com.dn.defaultweather.ui.DefaultTqRealItemFragment

class TqContentFragment : ActivityScopedFragment<FragmentHolderBinding, TqContentViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tq_content
    }

    override fun initView() {
        // A transparent background lets whatever lies behind this fragment show through.
        view?.setBackgroundColor(Color.TRANSPARENT)
        val mBinding = mBinding
        mBinding.holder.addFragment(
            childFragmentManager,
            DefaultTqRealItemFragment()
        )
        mBinding.holder.addFragment(
            childFragmentManager,
            Weather24HourFragment()
        )
        mBinding.holder.addFragment(
            childFragmentManager,
            WeatherAdFragment()
        )
        mBinding.holder.addFragment(
            childFragmentManager,
            WeatherFuture15V2DayFragment()
        )
        // This is a new WeatherAdFragment instance, because one fragment instance cannot be added
        // twice.
        mBinding.holder.addFragment(
            childFragmentManager,
            WeatherAdFragment()
        )
        mBinding.holder.addFragment(
            childFragmentManager,
            WeatherLifeFragment()
        )
    }

    /**
     * Left empty, so this screen only assembles its children.
     */
    override fun initData() {
    }

    override fun getViewModel(): TqContentViewModel {
        // requireActivity throws if the fragment is not attached. NewInstanceFactory builds the
        // view model through its no-argument constructor the first time, then reuses it.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            TqContentViewModel::class.java
        )
    }
}
