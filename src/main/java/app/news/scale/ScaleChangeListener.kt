/*
 * SeekBar listener for the text-scale dialog. Each progress change clears selection on three
 * panels and selects the one for progress 0, 1 or 2. It sends a notice only for user-driven
 * changes, then applies the scale.
 */
package app.news.scale

import android.widget.SeekBar
import app.base.util.TextUtil
import app.debug.cache.EventDispatcher
import app.embed.codec.StringDecoder

/**
 * 比例切换监听器.
 */
class ScaleChangeListener(val controller: TextScaleDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Clearing all three first means at most one panel stays selected.
        controller.binding.containerLayout.isSelected = false
        controller.binding.bottomPanel.isSelected = false
        controller.binding.topPanel.isSelected = false
        // Progress outside 0–2 leaves every panel unselected but still reaches applyScale.
        when (progress) {
            0 -> {
                controller.binding.containerLayout.isSelected = true
                // Programmatic changes (fromUser false) update the selection without sending a
                // notice.
                if (fromUser) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 244))
                }
            }

            1 -> {
                controller.binding.bottomPanel.isSelected = true
                if (fromUser) {
                    EventDispatcher.onNotice(TextUtil.decode(byteArrayOf(), 136))
                }
            }

            2 -> {
                controller.binding.topPanel.isSelected = true
                if (fromUser) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 86))
                }
            }
        }
        // Runs for every progress value, including ones with no matching panel.
        TextScaleDialog.applyScale(controller, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // No-op
    }
}
