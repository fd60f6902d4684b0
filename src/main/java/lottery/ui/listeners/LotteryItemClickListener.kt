/*
 * Handles clicks on a row's small red packet button: it sends a per-row notice, marks that prize
 * unclaimable in the fragment list and the view model data, redraws the row, requests a lottery
 * for its ad slot and refreshes the view model.
 */
package lottery.ui.listeners

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.game.lottery.common.award.rule.AutoGpsDialogFragment
import app.game.lottery.ui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Lottery Item Click Listener
 */
class LotteryItemClickListener(val fragment: LotteryFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        // Clicks on any other child view of the row are ignored.
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when (index) {
                0 -> EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199))
                1 -> EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 77))
                2 -> EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 85))
            }
            // index must be valid for fragment.items; rows past index 2 send no notice but still
            // run these steps.
            fragment.items[index].canClaim = false
            adapter.notifyItemChanged(index)
            fragment.requestLottery(fragment.items[index].adSlotId, AutoGpsDialogFragment.defaultConfig.build().newInstance())
            fragment.viewModel.statusData.value?.prizes?.get(index)?.canClaim = false
            fragment.viewModel.refresh()
        }
    }
}
