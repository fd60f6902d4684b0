/*
 * Binds each LotteryPrize to one row of the award list. Each row gets a title with the slot id and
 * a claimed/total count, tinted by whether the count is full. The button's background, label and
 * enabled state follow the prize's claim status, the icon depends on the slot, and a subtitle is
 * built from the total.
 */
package app.lottery.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.embed.codec.StringDecoder
import app.lottery.model.LotteryState.LotteryPrize
import net.sandroidsh.rxctseasy.zq.R
import codec.text.ByteStringDecoder

@SuppressLint("SetTextI18n")
class LotteryAwardAdapter(list: List<LotteryPrize>) :
    BaseQuickAdapter<LotteryPrize, BaseViewHolder>(
        R.layout.lottery_layout_lottery_award,
        list as MutableList<LotteryPrize>
    ) {

    /**
     * Registering the button id lets the base adapter pass taps on it to the owner's child click
     * listener; without this, those taps never reach that listener.
     */
    init {
        intArrayOf(R.id.lottery_small_red_packet_btn).forEach {
            addChildClickViewIds(it)
        }
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: LotteryPrize) {
        val claimed = item.claimed
        val total = item.total
        val text = "${item.adSlotId}${StringDecoder.decodeAndDecrypt(byteArrayOf(), 31)}$claimed/$total"
        val spannableString = SpannableString(text)
        if (claimed == total) {
            // The span runs from one character after the first match of the decoded marker to the
            // end of the title. If the marker is absent, indexOf returns -1, so start becomes 0
            // and the whole title is tinted.
            val start = text.indexOf(StringDecoder.decodeAndDecrypt(byteArrayOf(), 150)) + 1
            val end = text.length
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.lottery_item_color
                    )
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Same span rule as above, with the grey colour used while the count is not yet full.
            val start = text.indexOf(ByteStringDecoder.decode(byteArrayOf(), 28)) + 1
            val end = text.length
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        helper.setText(R.id.lottery_small_red_packet_title, spannableString)
        val btnId = R.id.lottery_small_red_packet_btn
        // Branch order matters because canClaim wins even when claimed equals total. For example,
        // 3/3 with canClaim false gives the disabled background and a disabled button. 1/3 with
        // canClaim false keeps the normal background but is still disabled.
        when {
            item.canClaim -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, ByteStringDecoder.decode(byteArrayOf(), 7))
                    .setEnabled(btnId, true)
            }
            claimed == total -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnId, ByteStringDecoder.decode(byteArrayOf(), 180))
                    .setEnabled(btnId, false)
            }
            else -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, ByteStringDecoder.decode(byteArrayOf(), 121))
                    .setEnabled(btnId, false)
            }
        }
        // Slot id 1 gets the small packet icon, and every other id gets the big one.
        if (item.adSlotId == 1) {
            helper.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon
            )
        } else {
            helper.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon
            )
        }

        helper.setText(
            R.id.lottery_small_red_packet_sub_title,
            ByteStringDecoder.decode(byteArrayOf(), 147) + item.total + StringDecoder.decodeAndDecrypt(byteArrayOf(), 53)
        )
    }
}
