/*
 * Puts a tab's content inside a shared container layout. The binding is built with its header
 * shown or hidden according to the subclass. On first visibility the overview section is shown and
 * content is resolved. One tab name gets a LogFragment wrapped in a Result2 right away, and every
 * other name is loaded through an activity-scoped TabContainerViewModel in a coroutine. Either
 * result goes to a TabContentConsumer, which casts this fragment's binding to TabContainerBinding.
 */
package app.tab.container.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseUnlockFragment
import app.io.filter.Logger2
import app.embed.codec.StringDecoder
import app.log.util.LogHelper
import app.lifecycle.tracking.TabContainerBinding
import app.log.fragment.LogFragment
import app.model.Result2
import kotlinx.coroutines.launch
import support.text.EncodedStrings

abstract class BaseTabContainerFragment : BaseUnlockFragment<ViewDataBinding>() {

    companion object {
        const val TAB_INDEX_DEFAULT = 0

        init {
            StringDecoder.decode(byteArrayOf(), 25)
        }
    }

    abstract val tabName: String

    open fun shouldShowTabBar(): Boolean  = false

    /**
     * Lazy, so requireActivity is called only on first use. It is scoped to the activity, so
     * fragments in the same activity get one shared instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = TabContainerBinding.inflate(inflater, parent, false)
        // The header follows shouldShowTabBar, which is false unless a subclass overrides it.
        if (shouldShowTabBar()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }

        return binding
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 132),
            StringDecoder.decode(byteArrayOf(), 45) + tabName
        )

        showTabContainer()
        
        val viewModel = viewModelLazy.value
        val consumer = TabContentConsumer<Any>(
            this
        )
        val activity = requireActivity()

        val name = tabName
        if (name == StringDecoder.decode(byteArrayOf(), 162)) {
            val logFragment = LogFragment.instance.createFragment(
                    0, EncodedStrings.decode(byteArrayOf(), 237))
            // A created fragment gives code 0 with the fragment. A null one gives code 1 with only
            // a message, which the consumer handles as the error path.
            val result = logFragment?.let {
                Result2(
                        0,
                        EncodedStrings.decode(byteArrayOf(), 16), it
                )
            } ?: run {
                val errorMsg = EncodedStrings.decode(byteArrayOf(), 138)
                Result2<Fragment>(
                        1,
                        errorMsg
                )
            }

            consumer.accept(result)
        } else {
            // The coroutine runs on the activity's lifecycle scope, not this fragment's, and hands
            // the loaded result to the same consumer.
            activity.lifecycleScope.launch {
                val loadDataResult = viewModel.loadDataSync(activity, name)
                consumer.accept(loadDataResult)
            }
        }

    }

    /**
     * Also called by TabContentConsumer on its error path. The cast holds only while binding is
     * the TabContainerBinding made in createBinding.
     */
    fun showTabContainer() {
        LogHelper.setLinearVisibility(byteArrayOf(), 193, 
            (binding as TabContainerBinding).sectionOverview, LinearLayout.VISIBLE)
    }
}
