/*
 * Shows document items in a RecyclerView whose MultiTypeAdapter renders Batch group entries and
 * MediaItem2 rows. newInstance stores an integer list and a header flag in the arguments, and
 * initData reads an integer list and a boolean back. initData then observes the activity-scoped
 * ContentViewModel and the SelectionManager, and posts the repository into the model's items.
 * applyFilter turns a numeric code into a sorted or filtered copy of items, buckets it by age and
 * rebuilds tempList for the adapter.
 */
package app.clean.media.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import app.model.MediaItem2
import app.util.files.FileUtils as FileTypeUtils
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.FragmentDocumentSortCleanBinding
import app.cleanup.adapter.DocumentAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.model.Batch
import app.ui.selection.SelectionManager
import app.viewmodel.ContentViewModel
import app.embed.codec.text.cipher.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class DocumentSortFragment : BaseFragment<FragmentDocumentSortCleanBinding, ObservableViewModel>() {

    @JvmField
    var documentIds: ArrayList<Int> = arrayListOf()
    @JvmField
    var items: List<MediaItem2>? = null
    /**
     * When false, applyFilter adds only the items, with no Batch entries.
     */
    @JvmField
    var showHeaders: Boolean = true
    @JvmField
    var isEditing = false

    /**
     * Buffer that applyFilter clears and refills on every call, then assigns to adapter.items.
     */
    @JvmField
    var tempList = ArrayList<Any>()

    /**
     * Created on first access, from either initView or applyFilter, whichever runs first.
     */
    val adapter: MultiTypeAdapter by lazy { setupAdapter() }

    companion object {
        init {
            // Decoded at class load; the results are not used.
            o0Ooo00.oo00ooO0(byteArrayOf(), 193)
            StringDecoder.decode(byteArrayOf(), 129)
        }

        fun newInstance(documentData: ArrayList<Int>, showHeader: Boolean): DocumentSortFragment {
            val args = Bundle()
            args.putIntegerArrayList(o0Ooo00.oo00ooO0(byteArrayOf(), 230), documentData)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 37), showHeader)

            val fragment = DocumentSortFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun DocumentSortFragment.applyFilter(type: Int) {
            // 0 shows everything, 1..8 sort, 16..512 filter by file type.
            val filtered = when (type) {
                0 -> items
                // Sorting and filtering return new lists, so items itself keeps its order.
                1 -> items?.sortedBy { it.sizeBytes }
                2 -> items?.sortedByDescending { it.sizeBytes }
                4 -> items?.sortedBy { it.durationMs }
                8 -> items?.sortedByDescending { it.durationMs }
                16 -> items?.filter { FileTypeUtils.isArchiveFile(it.artist) }
                32 -> items?.filter { FileTypeUtils.isImageFile(it.artist) }
                64 -> items?.filter { FileTypeUtils.isDocumentFile(it.artist) }
                128 -> items?.filter { FileTypeUtils.isAudioFile(it.artist) }
                256 -> items?.filter { FileTypeUtils.isVideoFile(it.artist) }
                // Keeps items that none of the type checks accept.
                512 -> items?.filter { !FileTypeUtils.isArchiveFile(it.artist) && !FileTypeUtils.isImageFile(it.artist) && !FileTypeUtils.isDocumentFile(it.artist)
                        && !FileTypeUtils.isAudioFile(it.artist) && !FileTypeUtils.isDocumentFile(it.artist) && !FileTypeUtils.isVideoFile(it.artist) }
                else -> {
                    // Any other code gives null, so groups is null and the adapter gets the
                    // just-cleared, empty tempList.
                    null
                }
            }

            tempList.clear()
            // Group by age: within a week, a month, a year, or older.
            val groups = filtered?.groupBy {
                // For an item whose durationMs is ten days ago, age is 864000000, past 604800000
                // but under 2592000000, so it lands in group 2.
                val age = System.currentTimeMillis() - it.durationMs
                when {
                    age < 604800000L -> 1
                    age < 2592000000L -> 2
                    age < 31536000000L -> 3
                    else -> 4
                }
            }
            // groupBy keeps keys in order of first appearance, so groups follow the sort order,
            // not key order 1 to 4.
            groups?.forEach { (k, v) ->
                if (showHeaders) {
                    // With headers on, each group's Batch entry comes right before that group's
                    // items.
                    tempList.add(Batch(true, k, v))
                    tempList.addAll(v)
                } else {
                    tempList.addAll(v)
                }
            }
            adapter.items = tempList
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun DocumentSortFragment.getBinding(): FragmentDocumentSortCleanBinding {
            return mBinding as FragmentDocumentSortCleanBinding
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), ContentViewModel.Factory()).get(ContentViewModel::class.java)
    }

    override fun initData() {
        // With no list under this key, the fragment fails here with NullPointerException.
        documentIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 113))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 100))
        // The true fallback applies only when there are no arguments at all; a Bundle without the
        // key gives false.
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 223)) ?: true

        val viewModel = mModel as ContentViewModel
        viewModel.pageNumber.observe(viewLifecycleOwner, SelectionObserver(this))
        viewModel.items.observe(viewLifecycleOwner, EmptyStateObserver<Any>(this))

        SelectionManager.getInstance().liveItems.observe(this, ListCountObserver<Any>(this))

        // Posted after the observers are registered, so EmptyStateObserver receives the repository
        // value.
        viewModel.items.postValue(viewModel.repository)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())

        getBinding().apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        getBinding().confirmButton.setOnClickListener {
            if (isEditing) {
                SelectionManager.getInstance().clear()
            } else {
                // Requires items to be set by this point; if it is null, this line throws.
                SelectionManager.getInstance().setItems(items!!, false)
            }
        }
    }

    private fun setupAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // Every class put into tempList needs a registration here for the adapter to bind it.
        adapter.register(Batch::class.java, MediaCategoryAdapter(SelectionUpdateAction(this)))
        adapter.register(MediaItem2::class.java, DocumentAdapter(OpenFileAction(this)))

        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
