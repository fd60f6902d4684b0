/*
 * Observes scene state and redraws the home header of an AutoGpsDialogFragment. Each update is
 * cast to Slot and stored on the presenter, and its count is copied to clickState. The count then
 * picks the drawing path: 105 binds the header directly, 100 and 101 fill the binding by hand, 102
 * binds it in a coroutine, and any other count shows the empty state.
 */
package app.scenes.init

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.feed.callback.CommonUtils
import app.file.storage.CoroutineLauncher
import app.model.Slot
import app.res.ids.R
import app.ui.databinding.home.HomeHeaderBinding
import app.util.files.FileUtils

/**
 * Updates the home header whenever a new scene state arrives.
 */
class HomeStateObserver<T>(
    @JvmField val presenter: AutoGpsDialogFragment,
) : Observer<T> {

    override fun onChanged(changedData: T) {
        val newCount = changedData as Slot
        // The state is set before branching, so every branch, including the empty state, sees the
        // new Slot.
        presenter.sceneData = newCount
        presenter.clickState = newCount.count
        when (newCount.count) {
            105 -> {
                AutoGpsDialogFragment.bindHeader(presenter, newCount.payload)
            }
            100, 101 -> {
                val payload = newCount.payload
                // The presenter's binding must be a HomeHeaderBinding, or this cast throws.
                val binding = presenter.mBinding as HomeHeaderBinding
                binding.hintLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.titleText.text = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 69)
                binding.subtitleText.text =
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 184)
                // A null payload falls back to 0L, so both the size and its unit are formatted
                // from zero.
                binding.sizeText.text = FileUtils.formatSizeValue(payload?.version ?: 0L)
                binding.timeText.text = FileUtils.getSizeUnit(payload?.version ?: 0L)
                binding.titleText.setTextColor(
                    Color.parseColor(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 182))
                )
                binding.headerFrame.background =
                    CommonUtils.getDrawableById(R.drawable.bg_header_normal)
                binding.sizeText.visibility = View.VISIBLE
                ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo0Oo0oO(byteArrayOf(), 119, binding.timeText, 0)
            }
            102 -> {
                CoroutineLauncher.launch {
                    AutoGpsDialogFragment.bindHeader(presenter, newCount.payload)
                }
            }
            else -> presenter.showEmptyState()
        }
    }
}
