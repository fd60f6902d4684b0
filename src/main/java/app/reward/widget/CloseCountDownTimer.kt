/*
 * Runs the countdown shown on a CountDownCloseView. Each tick shows the view's remainingSeconds
 * and then lowers it by one. On finish the countdown text is hidden, the close button is shown and
 * the view is enabled again.
 */
package app.reward.widget

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountDownTimer(
    val closeView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        closeView.LOG.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 188))
        closeView.countDownText.setVisibility(View.GONE)
        closeView.closeButton.setVisibility(View.VISIBLE)
        cancel()
        closeView.setEnabled(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        closeView.LOG.log(
            TextUtil.ByteCipher.ByteStringDecoder.decode(
                byteArrayOf(),
                28
            ) + millisUntilFinished
        )
        // The label comes from remainingSeconds, not from millisUntilFinished, so the view has to
        // set that count before the timer starts.
        closeView.countDownText.setText("${closeView.remainingSeconds}")
        closeView.remainingSeconds = closeView.remainingSeconds - 1
    }
}
