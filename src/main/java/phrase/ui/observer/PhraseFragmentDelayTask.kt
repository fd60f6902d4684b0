/*
 * Waits five seconds, refreshes the layer and shows the overlay animation over the phrase image.
 * It then enables the found phrase item and redraws its row. A null overlay view returns early,
 * skipping the item update.
 */
package phrase.ui.observer

import app.game.core.phrase.databinding.PhraseLayoutHolder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

suspend fun PhraseFragment.showPhraseAfterDelay() {
    //延迟五秒悬浮开始
    delay(5000)
    //刷新新数据
    refreshLayer()
    val view = getOverlayAnimation() ?: return
    overlayController =
        showOverlayAnimation().show(
            (viewBinding as PhraseLayoutHolder).phraseImg,
            view
        )
    //消息列表项更新状态
    viewModel.findPhrase()?.let {
        it.enabled = true
        // The item's weight is used as its adapter position.
        answerAdapter?.notifyItemChanged(it.weight)
    }

}
