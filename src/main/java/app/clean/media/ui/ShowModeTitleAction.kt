/*
 * Logs an analytics event whose second value depends on the model's pageIndex, then sets the
 * model's pageNumber to 128.
 */
package app.clean.media.ui

import app.events.AnalyticsTracker

internal class ShowModeTitleAction(private val fragment: DocumentCleanFragment) : Function0<Unit?> {
    override fun invoke() {
        AnalyticsTracker.logPurchase(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 58),
            DocumentCleanFragment.Companion.getModel(fragment).pageIndex.let { i ->
                when (i) {
                    2 -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(
                        byteArrayOf(),
                        61
                    )

                    4 -> ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 164)

                    else -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(
                        byteArrayOf(),
                        150
                    )
                }
            }
        )
        DocumentCleanFragment.Companion.getModel(fragment).pageNumber.setValue(128)
    }
}
