/*
 * Shows PointViewModel's menu list of TypeInfo items in a RecyclerView with one-pixel-sized grey
 * dividers, along with an item count. initView sets the title, the layout manager and the divider.
 * initData observes observableMenuList and then calls getMenuList to load it. Each emitted list
 * replaces the adapter's items, rebinds every row and updates the count text.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.border.SizedColorDrawable
import app.guard.strings.codec.impl.TextDecoder
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import app.module.cleanup.core.R
import app.ui.binding4.TopBaseBinding
import app.ui.point.PointAdapter
import ui.point.viewmodel.MenuClickListener
import ui.point.viewmodel.PointViewModel
import app.ads.placement.TypeInfo
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.ViewDataBinding

/**
 * ARouter can create this fragment from this path string.
 */
@Route(path = "/cl/fragment/point")
class PointFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    object DividerDrawableProvider : () -> Drawable {
        /**
         * The toInt() call is needed because the ARGB literal is a Long that is larger than
         * Int.MAX_VALUE.
         */
        override fun invoke(): Drawable = SizedColorDrawable(1).apply { color = 0xFFC8C8C8.toInt() }
    }

    /**
     * Built on first use, so each fragment has one adapter, and it maps TypeInfo items to a
     * PointAdapter whose clicks go to MenuClickListener.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(TypeInfo::class.java, PointAdapter().apply { itemClickListener = MenuClickListener(this@PointFragment) })
        }
    }
    private val adapter by adapterLazy

    /**
     * This cast requires the layout's binding to be a TopBaseBinding, otherwise it throws
     * ClassCastException.
     */
    private val binding get() = mBinding as TopBaseBinding

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    /**
     * Scoped to this fragment, and the PointViewModel casts in initData rely on this returning
     * that class.
     */
    override fun getViewModel(): ObservableViewModel = ViewModelProvider(this).get(PointViewModel::class.java)

    override fun initData() {
        (mModel as PointViewModel).observableMenuList.observe(this, Observer<List<Any>> { list ->
            with(binding.contentRv) {
                adapter = this@PointFragment.adapter
                this@PointFragment.adapter.items = list
                // The whole list is replaced, so every row is rebound. For example, a list of 3
                // items draws 3 rows and topContentTv shows "3".
                this@PointFragment.adapter.notifyDataSetChanged()
            }
            binding.topContentTv.text = list.size.toString()

            // The tip is only set when the list is empty, so a later non-empty list leaves the
            // earlier tip text as it was.
            if (list.isEmpty()) {
                binding.topTipIv.text = TextDecoder.decode(byteArrayOf(), 27)
            }
        })
        val model = mModel as PointViewModel
        model.getMenuList()
    }

    override fun initView() {
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 42))
        with(binding.contentRv) {
            this.layoutManager = LinearLayoutManager(this@PointFragment.context)
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                this.setDrawable(DividerDrawableProvider())
            })
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
