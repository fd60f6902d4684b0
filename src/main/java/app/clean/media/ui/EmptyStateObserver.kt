/*
 * Reacts to each change by reloading the presenter's items from the view model's repository and
 * showing the empty view or the content view. When the list is null or empty, it also logs an
 * analytics event tagged by pageIndex. On both paths it ends by reapplying the filter for the
 * first entry of documentIds.
 */
package app.clean.media.ui

import android.view.View
import androidx.lifecycle.Observer
import app.model.Section
import app.events.AnalyticsTracker
import app.viewmodel.ContentViewModel
import app.embed.codec.text.decode.ByteArrayHelper
import app.clean.media.ui.DocumentSortFragment.Companion.applyFilter

class EmptyStateObserver<T>(private val presenter: DocumentSortFragment) : Observer<Any?> {
    override fun onChanged(sectionItem: Any?) {
        // The incoming value must be a Section or this cast throws ClassCastException; nothing
        // else reads it.
        sectionItem as Section
        presenter.items = (presenter.mModel as ContentViewModel).repository?.items
        if (presenter.items.isNullOrEmpty()) {
            // Index 2 and index 4 each get their own tag, and any other index, such as 0, takes
            // the else tag.
            val categoryTag = when ((presenter.mModel as ContentViewModel).pageIndex) {
                2 -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 61)
                4 -> ByteArrayHelper.decode(byteArrayOf(), 164)
                else -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 150)
            }
            AnalyticsTracker.logEvent(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 164), categoryTag)
            presenter.mBinding.emptyView.visibility = View.VISIBLE
            presenter.mBinding.contentView.visibility = View.GONE
            presenter.mBinding.errorView.visibility = View.GONE
        } else {
            presenter.mBinding.emptyView.visibility = View.GONE
            presenter.mBinding.contentView.visibility = View.VISIBLE
            presenter.mBinding.errorView.visibility = View.VISIBLE
        }
        // This runs on both paths, so documentIds needs at least one element and its first element
        // must be an Int.
        presenter.applyFilter(presenter.documentIds.get(0) as Int)
    }
}
