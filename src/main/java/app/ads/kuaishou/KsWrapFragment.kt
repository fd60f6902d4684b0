/*
 * Host fragment that shows a centered progress spinner and, on each resume, asks its pager for the
 * content fragment and places it in its own root container. The child fragment manager keeps that
 * fragment under a fixed tag, which onDestroyView uses to remove it again. A child lifecycle
 * callback hides the spinner when a child attaches and shows it when one detaches. pager must be
 * assigned before onResume runs.
 */
package app.ads.kuaishou

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.base.ui.MenuActionOne
import app.io.filter.VLog
import app.page.state.FragmentSupplier
import androidx.appcompat.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class KsWrapFragment : MenuActionOne(), FragmentSupplier {
    /**
     * Set by the provider right after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pager: FragmentSupplier
    private var progressBar : View ?= null

    override fun getLayoutRes(): Int = 0
    override fun initLayout() {
    }

    fun getLogger() = VLog.scoped("kuaishou:wrap")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass receives null rather than the saved state, so it handles every creation
        // as fresh.
        super.onCreate(null)
    }

    @SuppressLint("PrivateResource")
    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Requires a non-null parent container, or it throws NullPointerException.
        val ctx = parent!!.context
        val rootContainer = FrameLayout(ctx).apply {
            // The generated id is the container that onResume's replace targets.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
        val pb = ProgressBar(
            ContextThemeWrapper(
                ctx,
                R.style.Widget_AppCompat_ProgressBar
            )
        )
        val w = ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00.oOO0OO(ctx, 32)
        val h = ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00.oOO0OO(ctx, 32)
        pb.layoutParams = FrameLayout.LayoutParams(w, h).apply {
            gravity = Gravity.CENTER
        }
        pb.id = View.generateViewId()
        rootContainer.addView(pb)
        // Kept so the child lifecycle callbacks can toggle the spinner's visibility.
        this.progressBar = pb
        return rootContainer
    }

    /**
     * Removing the tagged child with state loss allowed still runs after the state is saved, so a
     * later view doesn't find the stale child.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 强制再移除一次
        val old = childFragmentManager.findFragmentByTag(TAG_SPACE_FRAGMENT_XXX_ability)
        if (old != null) {
            childFragmentManager.commit(allowStateLoss = true) {
                remove(old)
            }
            getLogger().info("remove old. (${old.hashCode()})")
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // watch
        val cb = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                progressBar?.visibility = View.GONE
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                progressBar?.visibility = View.VISIBLE
            }

        }
        // false limits the callbacks to direct children, so fragments nested inside the content
        // page don't toggle the spinner.
        childFragmentManager.registerFragmentLifecycleCallbacks(cb, false)
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is tied to lifecycleScope, so it is cancelled when the fragment is
        // destroyed. A RuntimeException from the pager, such as an empty content page, is logged
        // and ends the attempt.
        lifecycleScope.launch {
            val fanResult = try {
                getKsFragment()
            } catch (e: RuntimeException) {
                getLogger().info("content page unavailable: ${e.message}")
                return@launch
            }
            // The fragment may have lost its activity or view while the coroutine was suspended,
            // so both are checked before committing.
            if (activity != null) {
                val root = view
                if (root != null) {
                    childFragmentManager.commit(allowStateLoss = true) {
                        // The replace uses the fixed tag so that a repeated resume swaps out the
                        // earlier child and onDestroyView can find it.
                        replace(root.id, fanResult, TAG_SPACE_FRAGMENT_XXX_ability)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Supplies itself, so callers treating it as a FragmentSupplier get this host fragment.
     */
    override fun getFragment(): Fragment = this

    companion object {
        private const val TAG_SPACE_FRAGMENT_XXX_ability = "kuaishou-content"
    }
}
