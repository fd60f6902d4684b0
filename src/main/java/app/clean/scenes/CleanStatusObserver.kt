/*
 * Reacts to each published cleanup group by rewriting the presenter's size, summary and action
 * labels from its count and size fields, each shown as a formatted value followed by its unit.
 * When size is non-zero, the action button is fully opaque and clickable, and its label ends with
 * the size and a closing parenthesis.
 */
package app.clean.scenes

import androidx.lifecycle.Observer
import app.base.util.file.size.format.SizeUtils
import app.cleanup.model.CleanupGroup
import app.embed.codec.Base64Decrypt
import codec.strings.StringDecoder
import com.vellafen.module.tx.TxCleanFragment

/**
 * 类  描  述：清底状态监听观察者
 */
class CleanStatusObserver<T>(val fragment: TxCleanFragment) : Observer<CleanupGroup> {
    override fun onChanged(state: CleanupGroup) {
        fragment.presenter.apply {
            binding.sizeView.text =
                "/${SizeUtils.formatSizeValue(state.count)}${SizeUtils.getSizeUnit(state.count)}"
            binding.summaryView.text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 205))
                append(SizeUtils.formatSizeValue(state.size))
                append(SizeUtils.getSizeUnit(state.size))
            }

            // A zero size means nothing to clean, so the button stays on screen but is dimmed and
            // can't be tapped.
            if (state.size == 0L) {
                binding.actionView.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 30)
                binding.actionView.alpha = 0.5f
                binding.actionView.isClickable = false
            } else {
                binding.actionView.text = buildString {
                    append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 80))
                    append(SizeUtils.formatSizeValue(state.size))
                    append(SizeUtils.getSizeUnit(state.size))
                    append(')')
                }
                binding.actionView.alpha = 1f
                binding.actionView.isClickable = true
            }
        }
    }
}
