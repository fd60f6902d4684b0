/*
 * Turns header scroll events into fragment state. Mode changes reach the view model's scrollMode
 * only while the header fragment is a HomeFragment2. Each scroll offset sets the top background's
 * alpha, flips two fragment flags around a halfway point, and posts all three as a ScrollState to
 * broadcastStatus.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.util.Log
import app.weather.display.ScrollListener
import app.widget.state.ScrollState
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import java.util.Objects

class HeaderScrollListener(val fragment: AbsHomeFragment): ScrollListener {

    @SuppressLint("ResourceAsColor")
    override fun onScrollModeChanged(state: ScrollMode) {
        // 头部为HomeFragment2时才同步滚动模式
        if (fragment.headerFragment is HomeFragment2) {
            fragment.homeViewModel.scrollMode.value = state
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onScrolled(scrollX: Int, scrollY: Int) {
        // Full fade is reached at one sixth of the main layout's bottom; e.g. a bottom of 1200
        // gives 200, so scrollY 100 yields ratio 0.5.
        val maxScroll = Objects.requireNonNull(fragment).binding.tqHomeMainLayout.bottom / 6
        Log.e("====", "scrollXy:"+ scrollY + " ++++ " + maxScroll)
        //渐变系数
        val ratio = scrollY.toFloat() / maxScroll
        //要渐变的控件 调整透明度
        fragment.binding.topBgView.alpha = ratio
        // Above 0.5 the flags become visible and not loading, otherwise the reverse; each pair is
        // rewritten only when its guard flag is not yet set.
        if (ratio > 0.5f) {
            if (!fragment.isVisibleToUser) {
                fragment.isVisibleToUser = true
                fragment.isLoading = false
            }
        } else {
            if (!fragment.isLoading) {
                fragment.isLoading = true
                fragment.isVisibleToUser = false
            }
        }

        fragment.homeViewModel.broadcastStatus.postValue(
            ScrollState(
                ratio,
                fragment.isVisibleToUser,
                fragment.isLoading
            )
        )
    }
}
