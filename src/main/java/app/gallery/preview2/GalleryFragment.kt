/*
 * Shows the recycled records for one path in a three-column grid and keeps a select-all checkbox
 * and a selection count in step with a shared registry. newInstance packs the path into the
 * arguments; initData reads it back, sets the titles and starts observing the activity-scoped
 * RecycledViewModel and the registry's pending selection, which SelectionObserver applies to
 * selectedItems, the count text and selectAll. initView registers the record binder and the grid,
 * and the select-all icon hands the whole item list to the registry.
 */
package app.gallery.preview2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.AppComponentHolder
import app.ui.border.SizedColorDrawable
import app.binder.core.BinderRegistry
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.cleanup.adapter2.RecycledItemAdapter
import app.gallery.preview2.databinding.CleanupxFragmentRecycledBinding
import app.data.entity.Record
import app.gallery.recycle.task.RecycledItemRegistry
import app.gallery.repository.RecycledViewModel
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import app.gallery.ui.res.ResourceProvider
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import support.strings.ByteStringDecoder
import androidx.databinding.ViewDataBinding
import net.sandroidsh.rxctseasy.zq.R

/**
 * 已回收页
 */
class GalleryFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 12)
        }

        /**
         * The string travels in the arguments Bundle, which the framework restores when the
         * fragment is recreated, so initData can read it back later.
         */
        fun newInstance(data: String): GalleryFragment {
            val args = Bundle()
            val key = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 178)
            args.putString(key, data)
            val fragment = GalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled

    }

    /**
     * The store and factory come from the activity, so every fragment of the same activity gets
     * the same RecycledViewModel instance.
     */
    override fun getViewModel(): ObservableViewModel {
        return ViewModelLazy(
            RecycledViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }
        ).value
    }

    /**
     * Holds the string read from the arguments in initData; SelectionObserver compares each
     * record's summary against it when counting selected items.
     */
    lateinit var path: String

    val adapter: BinderRegistry = BinderRegistry()
    val items: MutableList<Record> = ArrayList()

    /**
     * 选中的数据
     */
    val selectedItems: ArrayList<Record> = ArrayList()
    /**
     * Flipped by the select-all icon and also corrected by SelectionObserver when the selection
     * count stops or starts matching the item count.
     */
    var selectAll: Boolean = false

    val binding: CleanupxFragmentRecycledBinding
        get() = mBinding as CleanupxFragmentRecycledBinding

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            val data = bundle.getString(ByteStringDecoder.decode(byteArrayOf(), 36), "")
            path = data
            // The path's prefix picks which of two titles is shown; the same text goes to both the
            // title and the hint view.
            val title =
                if (path.startsWith(
                        ByteStringDecoder.decode(byteArrayOf(), 76)
                    )
                ) Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 237)
                else ByteStringDecoder.decode(byteArrayOf(), 179)
            binding.tvTitle.text = title
            binding.tvHint.text = title
        }
        val viewModel = mModel as RecycledViewModel
        // The lifecycle owner is the activity, so this observation lasts as long as the activity
        // rather than this fragment's view.
        viewModel.selectItems(path).observe(
            requireActivity(),
            ListChangeObserver<Any>(this)
        )
        // 每当选中的列表放生更新,则同步更新当前列表的相应item
        RecycledItemRegistry.instance.pending.observe(this, SelectionObserver(this))
    }

    /**
     * Lazily created map from view id to view, emptied in onDestroyView so views from a destroyed
     * hierarchy are not handed back.
     */
    var viewCache: HashMap<Int, View?>? = null
    override fun initView() {
        adapter.register(Record::class, RecycledItemAdapter().apply {
            itemClickListener = ImageItemClickListener(this@GalleryFragment)
            this.itemListener = SelectionToggleHandler()
        })

        // Three columns per row in the grid.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.run {
            this.layoutManager = mLayoutManager
            // The divider thickness is the density times eight, rounded: with density 2.0 it is
            // 16.5, truncated to 16 pixels.
            this.addItemDecoration(DividerItemDecoration(requireActivity(), 0).apply {
                setDrawable(
                    SizedColorDrawable(
                        (LogHelper.getDisplayMetricsChecked(
                            byteArrayOf(), 37, AppComponentHolder.baseAppComponent.application.resources
                        ).density * 8f + 0.5f).toInt()
                    )
                )
            })
            adapter = this@GalleryFragment.adapter
        }
        binding.ivSelectAll.setOnClickListener {
            // The icon shows the new state before the registry is updated with the full item list
            // and the negated flag.
            selectAll = !selectAll
            if (selectAll)
                binding.ivSelectAll.background = ResourceProvider.getResources().getDrawable(
                    R.drawable.cleanupx_checkbox_selected, null
                )
            else
                binding.ivSelectAll.background = ResourceProvider.getResources().getDrawable(
                    R.drawable.cleanupx_checkbox_white_unselectd, null
                )

            RecycledItemRegistry.instance.update(items, !selectAll)
        }
    }

    override fun `_$_clearFindViewByIdCache`() {
        viewCache?.clear()
    }

    override fun `_$_findCachedViewById`(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry, whether absent or cached from a failed lookup, triggers a fresh
        // findViewById; with no root view the result is null and nothing is cached.
        var view = viewCache!![i]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(i)
            viewCache!![i] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        `_$_clearFindViewByIdCache`()
    }

}
