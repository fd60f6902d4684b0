/*
 * Shows a grid of media items from an activity-shared ContentViewModel and lets an action button
 * select all of them or clear the selection through SelectionManager. initData reads the arguments
 * that newInstance stores, keeps selectedItems in step with the selection live data, and fills
 * items from the view model. Nothing is drawn until applySortMode runs: it sorts items, groups
 * them into age buckets and fills displayItems for the MultiTypeAdapter. In the three-column grid
 * that initView sets up, header rows span the full width.
 */
package app.clean.media.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.R
import app.cleanup.adapter.AlbumHeaderViewBinder
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.databinding.FragmentCyleLorBinding
import app.cleanup.model.Batch
import app.embed.codec.Base64Decrypt
import app.model.MediaItem2
import app.ui.selection.SelectionManager
import app.viewmodel.ContentViewModel
import com.drakeet.multitype.MultiTypeAdapter
import embed.codec.ByteStringDecoder
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import java.util.ArrayList

class CyleLorFragment : BaseFragment<FragmentCyleLorBinding, ContentViewModel>() {
    /**
     * Batch rows are age headers whose clicks go to onHeaderClick, and MediaItem2 rows use
     * CleanupMediaAdapter with an empty callback.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(Batch::class.java, AlbumHeaderViewBinder(this@CyleLorFragment::onHeaderClick))
            register(MediaItem2::class.java, CleanupMediaAdapter { })
        }
    }
    /**
     * Stays null until the view model emits, so sorting is skipped and the grid stays empty.
     */
    var items: List<MediaItem2>? = null
    /**
     * initData throws NullPointerException when the arguments or this list are missing.
     */
    var fileIds = arrayListOf<Int>()

    var category = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 184)
    /**
     * When false, applySortMode adds only media rows and no Batch headers.
     */
    private var showHeaders = true

    /**
     * Chooses what the action button does: true clears the selection, false selects every current
     * item.
     */
    var selectMode = false

    override fun getLayoutId() = R.layout.cleanup_fragment_media_clean
    /**
     * Rebuilt on each selection emission and emptied by applySortMode.
     */
    private val selectedItems = arrayListOf<MediaItem2>()

    /**
     * Scoping to the activity gives every fragment of that activity the same ContentViewModel
     * instance.
     */
    override fun getViewModel(): ContentViewModel {
        return ViewModelProvider(requireActivity(), ContentViewModel.Factory()).get(ContentViewModel::class.java)
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        fileIds = arguments?.getIntegerArrayList(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 24)) ?: throw NullPointerException(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 243))
        // Bundle.getBoolean returns false for an absent key, so the fallback true applies only
        // when arguments is null.
        showHeaders = arguments?.getBoolean(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 244)) ?: true
        category = arguments?.getString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 85), ByteStringDecoder.decode(byteArrayOf(), 241)) ?: ByteStringDecoder.decode(byteArrayOf(), 245)

        SelectionManager.getInstance().liveItems.observe(this, Observer {
            // Each emission replaces the whole list instead of merging into it.
            selectedItems.clear()
            it.forEach { item ->
                selectedItems.add(item)
            }
        })
        (mModel as ContentViewModel).pageNumber.observe(viewLifecycleOwner, Observer {})

        (mModel as ContentViewModel).items.observe(viewLifecycleOwner, Observer {
            // Only the field is updated; the grid changes on the next applySortMode call.
            items = it.items
        })
        (mModel as ContentViewModel).items.value = (mModel as ContentViewModel).repository

        // The empty-view text depends on the category, and other categories keep the text from the
        // layout.
        when (category) {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2) -> mBinding.emptyView.text = ByteStringDecoder.decode(byteArrayOf(), 154)
            ByteStringDecoder.decode(byteArrayOf(), 236) -> mBinding.emptyView.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 220)
        }
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@CyleLorFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Headers take all 3 spans and media items take 1, so media fill rows of
                        // three under each header.
                        return if (this@CyleLorFragment.adapter.items[position] is Batch) 3 else 1
                    }
                }
            }
        }

        mBinding.actionButton.setOnClickListener {
            if (selectMode) {
                SelectionManager.getInstance().clear()
            } else {
                SelectionManager.getInstance().apply {
                    // The !! throws if the view model has not yet delivered items.
                    setItems(this@CyleLorFragment.items!!, false)
                }
            }
        }
    }

    private fun onHeaderClick(header: Batch) {

    }

    // Sorts by the given mode and rebuilds the list grouped by item age
    fun applySortMode(sortMode: Int) {
        // Only the modes 1, 2, 4 and 8 re-sort, and any other value keeps the current order.
        when (sortMode) {
            1 -> items = items?.sortedWith(DescendingItemComparator<MediaItem2>())
            2 -> items = items?.sortedWith(NameComparator())
            4 -> items = items?.sortedWith(DescendingComparator())
            8 -> items = items?.sortedWith(SizeComparator())
        }
        // The local copy shadows the field, so the rest of the method works on one snapshot.
        val items = items

        // The adapter is attached on the first sort and not in initView.
        if (mBinding.recyclerView.adapter == null) {
            mBinding.recyclerView.adapter = adapter
        }
        selectedItems.clear()

        // groupBy keeps keys in first-seen order and keeps the sorted order inside each group.
        // Example: a gap of 864,000,000 ms (10 days) fails the 604,800,000 test and passes
        // 2,592,000,000, which gives bucket 2.
        val groups = items?.groupBy {
            // The clock is read again for each item, so items are measured against slightly
            // different times.
            val currentTimeMillis = System.currentTimeMillis()
            val duration = currentTimeMillis - it.durationMs
            when {
                duration < 7 * 24 * 60 * 60 * 1000L -> 1 // Within a week
                duration < 30 * 24 * 60 * 60 * 1000L -> 2 // Within a month
                duration < 365 * 24 * 60 * 60 * 1000L -> 3 // Within a year
                else -> 4 // Older than a year
            }
        }
        // The list is rebuilt from scratch each time, so old headers never remain.
        this.displayItems.clear()
        groups?.forEach { (header, items) ->
            if (showHeaders) {
                this.displayItems.add(Batch(true, header, items))
            }
            this.displayItems.addAll(items)
        }
        // The adapter gets this same list instance, and a full refresh redraws every row.
        adapter.items = this.displayItems
        adapter.notifyDataSetChanged()
    }

    /**
     * It mixes Batch headers and MediaItem2 rows, and spanSizeLookup uses the row type to set the
     * span width.
     */
    val displayItems = arrayListOf<Any>()

    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 19)
            ByteStringDecoder.decode(byteArrayOf(), 29)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 219)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 104)
            ByteStringDecoder.decode(byteArrayOf(), 63)
        }

        // Exposes the call as a static method for Java callers.
        @JvmStatic
        fun applySortMode(fragment: CyleLorFragment, sortMode: Int) = fragment.applySortMode(sortMode)

        // Stores the values as fragment arguments so they survive recreation, and initData reads
        // them back.
        fun newInstance(fileIds: ArrayList<Int>, showHeaders: Boolean, category: String): CyleLorFragment {
            val args = Bundle()
            args.putIntegerArrayList(ByteStringDecoder.decode(byteArrayOf(), 195), fileIds)
            args.putBoolean(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 116), showHeaders)
            args.putString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 192), category)
            val fragment = CyleLorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
