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
        controller.binding.layoutSmall.isSelected = false
        controller.binding.layoutMedium.isSelected = false
        controller.binding.layoutLarge.isSelected = false
        when (progress) {
            0 -> {
                controller.binding.layoutSmall.isSelected = true
                if (fromUser) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 244))
                }
            }

            1 -> {
                controller.binding.layoutMedium.isSelected = true
                if (fromUser) {
                    EventDispatcher.onNotice(TextUtil.decode(byteArrayOf(), 136))
                }
            }

            2 -> {
                controller.binding.layoutLarge.isSelected = true
                if (fromUser) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 86))
                }
            }
        }
        controller.applyScale(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // No-op
    }
}
