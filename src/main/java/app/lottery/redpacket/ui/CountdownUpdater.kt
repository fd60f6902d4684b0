/*
 * Each tick sets the countdown text to count minus tick minus one. With count 5, tick 0 shows 4,
 * and tick 4 clears the text, enables it and shows the close icon.
 */
package app.lottery.redpacket.ui

import app.lottery.redpacket.R

class CountdownUpdater(val owner: RedPacketDialog2, val count: Long) :
    (Long) -> Unit {
    override fun invoke(tick: Long) {
        owner.binding.apply {
            countdownText.text = (count - tick - 1).toString()
            if (tick == count - 1L) {
                countdownText.isEnabled = true
                countdownText.text = ""
                countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
            }
        }
    }
}
