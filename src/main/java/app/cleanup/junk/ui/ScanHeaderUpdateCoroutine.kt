/*
 * Works as a suspend lambda. It waits two seconds, then on the main thread treats the id of each
 * type-1 payload item as a size in bytes and updates the JunkHeaderHolder to match that size's
 * grade. Items of other types are ignored. The header animation is always stopped and rewound at
 * the end, even when the payload is null.
 */
package app.cleanup.junk.ui

import app.model.Slot
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.sandroidsh.rxctseasy.zq.R

class ScanHeaderUpdateCoroutine(
    private val viewModel: JunkHeaderHolder,
    private val viewState: Slot
) : suspend () -> Unit {
    override suspend fun invoke() = updateUI()

    suspend fun updateUI() {
        withContext(Dispatchers.IO) {
            // The wait runs on the IO dispatcher, but the view calls below must run on Main, hence
            // the second withContext.
            delay(2000)
        }

        withContext(Dispatchers.Main) {
            viewState.payload?.run {
                // With several type-1 items, each one updates the header in turn, so the last
                // item's grade decides what stays shown.
                items?.forEach { homeScanItem ->
                    when (homeScanItem.type) {
                        1 -> {
                            // Example: an id of 2,000,000 is not below 1,024,000 but is below
                            // 52,428,800, so it grades Health and shows the junk summary without
                            // the warning background.
                            val size = homeScanItem.id
                            // Below 1000 KB is perfect, below 50 MB healthy, anything larger a warning
                            val grade = if (size < 1024000L) {
                                TxUiHelper.GRADE.Perfect
                            } else if (size < 52428800L) {
                                TxUiHelper.GRADE.Health
                            } else {
                                TxUiHelper.GRADE.Warn
                            }
                            when (grade) {
                                TxUiHelper.GRADE.Perfect -> viewModel.showResult(viewState.payload!!.version)
                                TxUiHelper.GRADE.Health -> viewModel.showJunkSummary(viewState.payload!!)
                                TxUiHelper.GRADE.Warn -> {
                                    val payload = viewState.payload!!
                                    viewModel.binding.contentBackground.apply {
                                        setBackgroundResource(R.drawable.cleanup_junk_waring)
                                    }
                                    viewModel.showJunkSummary(payload)
                                }
                                else -> { }
                            }
                        }
                    }
                }
            }

            viewModel.binding.animationView.apply {
                cancelAnimation()
                progress = 0f
            }
        }
    }
}
