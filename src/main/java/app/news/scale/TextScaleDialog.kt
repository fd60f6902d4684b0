/*
 * Shows a dialog with a three-step seek bar for choosing the font scale. onCreateView inflates the
 * binding, and onViewCreated then wires it up. The bar starts at the level FontScaleManager
 * reports. Only the action button applies the chosen step, through applyScale into the manager's
 * scaleState, and then closes the dialog. Creating the view and destroying it each send a notice
 * to EventDispatcher, and creating it also stores a timestamp in settings.
 */
package app.news.scale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.font.scale.FontScaleManager
import app.text.ByteStringDecoder
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.ui.ResourceConfig
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.ads.gate.setDebouncedClick
import app.titlebar.databinding.SeekPanelBaseBinding
import app.storage.settings.SettingsStore

/**
 * 字体缩放调整对话框。
 *
 */
class TextScaleDialog : BaseDialogFragment() {
    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 56)
        }

        /**
         * 应用字号。
         */
        fun applyScale(owner: TextScaleDialog, progress: Int) {
            // The seek-bar step is turned into a scale by levelToScale, and that scale is
            // published on scaleState.
            val manager = FontScaleManager.getInstance()
            val level = manager.levelToScale(progress)
            manager.scaleState.setValue(level)
        }
    }

    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SeekPanelBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SeekPanelBaseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun getDialogWidth(): Int = ResourceConfig.layoutId()

    override fun getGravity(): Int = 81

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 103))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 185))

        // The listener is attached before max and progress are set, so those two assignments may
        // already report changes to it.
        binding.progressSeekBar.setOnSeekBarChangeListener(ScaleChangeListener(this))
        // A max of 2 gives the steps 0, 1 and 2, and SeekBar clamps any stored level outside that
        // range.
        binding.progressSeekBar.max = 2
        binding.progressSeekBar.progress = FontScaleManager.getInstance().getScaleLevel()

        binding.actionButton.setDebouncedClick {
            // The step is read when the button is pressed, not while the bar is being dragged.
            val progress = binding.progressSeekBar.progress
            applyScale(this, progress)
            dismiss()
        }

        // 记录当前时间。
        val settings = SettingsStore.getInstance()
        // Each time the view is created, this overwrites the stored value with the current epoch
        // milliseconds.
        settings.mmkv.encode(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 251), System.currentTimeMillis())
    }
}
