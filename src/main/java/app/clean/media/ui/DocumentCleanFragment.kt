/*
 * Runs a three-page document cleanup screen and acts on the shared selection. initView builds the
 * pages and their custom tab views, links the pager and tab layout, and wires the delete button.
 * initData keeps the empty view, item count and byte total in step with SelectionManager's live
 * items. Each deletion goes through the document provider or a file path, depending on the item.
 * Companion functions give static callers the model, the binding and delete.
 */
package app.clean.media.ui

import android.provider.DocumentsContract
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.base.ui.AppComponentHolder
import ui.fragment.base.BaseFragment
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentDocumentCleanBinding
import app.file.storage.FileManager
import app.model.MediaItem2
import app.ui.selection.SelectionManager
import app.storage.ui.TabDialogHelper
import app.cleanup.model.CleanupItem
import app.cleanup.sort.TabPagerAdapter
import app.cleanup.sort.TabView
import app.viewmodel.ContentViewModel
import app.util.security.text.codec.StringDecoder
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class DocumentCleanFragment : BaseFragment<CleanupFragmentDocumentCleanBinding, ContentViewModel>() {

    /**
     * Holds the custom tab views by index: entry i is shown on the tab for page i.
     */
    private val tabs = mutableListOf<TabView>()
    private val repository = TabDialogHelper

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean

    override fun getViewModel(): ContentViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same
        // ContentViewModel instance.
        return ViewModelProvider(requireActivity(), ContentViewModel.Factory()).get()
    }

    override fun initData() {
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed; a null list is
        // ignored.
        SelectionManager.getInstance().liveItems.observe(this, androidx.lifecycle.Observer {
            val items = it ?: return@Observer
            val hasSelection = items.isNotEmpty()
            mBinding.emptyView.isVisible = !hasSelection
            mBinding.itemCount.text = "${items.size}"
            // Sums the length of the file at each MediaItem2 description path, with other items
            // counting 0. For example, files of 100 and 200 bytes show "300 B". A missing file
            // counts as 0, as File.length returns.
            mBinding.totalSize.text = "${items.sumOf { (it as? MediaItem2)?.let { item -> java.io.File(item.description).length() } ?: 0L }} B"
        })
    }

    override fun initView() {
        val fragmentList = mutableListOf<Fragment>()

        val defaultTabs = repository.getDefaultTabs()
        val pageLimits = repository.getPageLimits()
        fragmentList.add(DocumentSortFragment.newInstance(defaultTabs, true))
        fragmentList.add(DocumentSortFragment.newInstance(pageLimits, false))
        // The integer list goes to the third page exactly as written.
        fragmentList.add(DocumentSortFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false))

        mBinding.viewPager.adapter = TabPagerAdapter(fragmentList, childFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // Builds the tabs from the adapter's pages, so it must run before getTabAt is used below.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        val viewPager = mBinding.viewPager
        // This is 3 with the three pages above, or 0 if no adapter is set.
        val tabItems = viewPager.adapter?.count ?: 0

        tabs.add(
            repository.createTabPager(
                StringDecoder.decode(byteArrayOf(), 98),
                repository.buildTabItems({ }, { })
            )
        )

        tabs.add(
            repository.createTabPager(
                StringDecoder.decode(byteArrayOf(), 165),
                repository.buildDefaultTabItems({ }, { })
            )
        )

        tabs.add(
            repository.createTabPager(
                o0Ooo00.oo00ooO0(byteArrayOf(), 189),
                listOf(
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 215), false) { },
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 39), false) { },
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 11), false) { },
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 189), false) { },
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 45), false) { },
                    CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 77), false) { },
                )
            )
        )

        // Each tab of the pager shows its own custom tab view.
        for (index in 0 until tabItems) {
            // Because tabs was filled in page order, index i pairs page i with its own tab view.
            mBinding.tabLayout.getTabAt(index)?.let { tab ->
                tab.customView = tabs[index]
            }
        }

        // With three pages, a limit of 3 keeps every page alive while the user switches.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.currentItem = INITIAL_TAB_INDEX

        mBinding.clearButton.setOnClickListener { }
        mBinding.deleteButton.setOnClickListener {
            // A null selection does nothing; an empty one loops zero times.
            val items = SelectionManager.getInstance().liveItems.value ?: return@setOnClickListener
            for (item in items) {
                // Entries that are not MediaItem2 are skipped.
                val media = item as? MediaItem2 ?: continue
                delete(media)
            }
        }
    }

    // Items with a content Uri are removed through the document provider, the rest by file.
    private fun delete(mediaItem: MediaItem2): Boolean {
        val uri = mediaItem.uri
        return if (uri == null) {
            FileManager.delete(mediaItem.description)
        } else {
            try {
                // deleteDocument signals failure by throwing, which the catch turns into false.
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.application.contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0

        /**
         * Static accessors, so Java code can reach the fragment's protected members.
         */
        @JvmStatic
        fun getModel(fragment: DocumentCleanFragment): ContentViewModel = fragment.mModel

        @JvmStatic
        fun getBinding(fragment: DocumentCleanFragment): CleanupFragmentDocumentCleanBinding = fragment.mBinding

        @JvmStatic
        fun deleteItem(fragment: DocumentCleanFragment, item: MediaItem2): Boolean = fragment.delete(item)
    }
}
