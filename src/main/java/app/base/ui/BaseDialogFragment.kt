/*
 * Builds its content view once and hands the same instance back each time the dialog's view is
 * recreated. show and showNow are ignored while the fragment is already added, so repeated calls
 * cannot add it twice.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.feed.callback.ViewHelper
import app.base.rxlifecycle.LifecycleBinder
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {


    /**
     * Never cleared, since onDestroyView only calls super, so the view outlives view destruction.
     */
    private var rootView: View? = null

    val lifecycleBinder: LifecycleBinder by lazy {
        LifecycleBinder(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuse the cached root view, detaching it from its previous parent first.
        var cacheView = this.rootView
        if (cacheView != null) {
            // A view can have only one parent, and adding it to the new container while still
            // attached would throw.
            ViewHelper.removeFromParent(cacheView)
            return cacheView
        }
        cacheView = createContentView(inflater, container, savedInstanceState)
        this.rootView = cacheView
        return cacheView
    }


    protected abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onDestroyView() {
         super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns 0 in place of a back-stack id when the show is skipped.
        return if (!isAdded) super.show(transaction, tag) else 0
    }


}
