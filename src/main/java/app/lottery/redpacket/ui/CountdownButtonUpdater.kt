/*
 * Per-tick callback that counts down on the cancel button, then enables it with a close icon on
 * the last tick.
 */
package app.lottery.redpacket.ui

import app.lottery.redpacket.R

class CountdownButtonUpdater(
    private val fragment: RedPacketSucFragment,
    private val total: Long,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        it as Long
        // With total 4, ticks 0, 1 and 2 show 3, 2 and 1.
        fragment.binding.btnCancel.text = (total - it - 1L).toString()
        if (it == total - 1L) {
            fragment.binding.btnCancel.isEnabled = true
            fragment.binding.btnCancel.text = ""
            fragment.binding.btnCancel.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
