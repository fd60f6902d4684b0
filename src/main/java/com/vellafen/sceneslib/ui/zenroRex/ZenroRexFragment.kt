/*
 * Builds a checkable two-level list of junk items from sections left in TimedCache, and passes the
 * user's selection on to the next scene. initData reads the cached sections and groups their items
 * into SceneSection rows, each holding ToggleState children. The rows go into mModel.items, and
 * the view model publishes them through itemsLiveData, which initObserver binds to the adapter.
 * The check listeners reach the same view model through viewModelOf. On the button click, the
 * items of every enabled child are gathered and stored back in TimedCache before the scene opens.
 */
package com.vellafen.sceneslib.ui.zenroRex

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.timeout.TimedCache
import app.util.files.FileUtils
import com.drakeet.multitype.MultiTypeAdapter
import ui.fragment.base.BaseFragment
import app.scenes.cleanup.R
import app.ui.binding2.ButtonListBinding
import app.scene.delay.ZenroRexAdapter
import app.scene.delay.ZenroRexAdapter2
import app.zenrorex.viewmodel.ChildCheckListener
import app.zenrorex.viewmodel.GroupCheckListener
import app.zenrorex.viewmodel.ItemsViewModelFactory
import app.zenrorex.viewmodel.ZenroRexViewModel
import app.ads.placement.SceneSection
import app.ads.placement.ToggleState
import app.model.MediaItem2
import app.model.Section
import app.ads.gate.setDebouncedClick as doClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager

@Route(path = "/scene/fragment/junk_detail")
class ZenroRexFragment : BaseFragment<ButtonListBinding, ZenroRexViewModel>() {
    /**
     * Created on first use; each row type gets a listener that holds this fragment, so checking a
     * group or child can reach mModel.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(SceneSection::class.java, ZenroRexAdapter().apply {
                itemClickListener = GroupCheckListener(this@ZenroRexFragment)
            })
            register(ToggleState::class, ZenroRexAdapter2().apply {
                itemClickListener = ChildCheckListener(this@ZenroRexFragment)
            })
        }
    }

    override fun getLayoutId() = R.layout.cleanup_fragment_junk_detail
    override fun initData() {
        activity?.setTitle(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 239))

        // The safe cast turns a missing entry or one of another type into null, which the check
        // below treats like an empty list.
        val junks = TimedCache.getInstance()
            .get(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 183)) as? MutableList<Section>
        // Cleared first so that running initData again rebuilds the groups instead of adding
        // duplicates; with nothing cached the list stays empty and refreshSelection is not called.
        mModel.items.clear()
        if (!junks.isNullOrEmpty()) {
            val junkSections = junks
            val allMediaItems = mutableListOf<MediaItem2>()
            junkSections.forEach { section ->
                section.items?.let { allMediaItems.addAll(it) }
            }

            // Group the junk items by type, then by the key of the section they belong to.
            val groupedByType = allMediaItems.groupBy { it.width }
            groupedByType.forEach { (group, items) ->
                val title = when (group as Int) {
                    1 -> {
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 167)
                    }
                    2, 3 -> {
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 132)
                    }
                    4 -> {
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 94)
                    }
                    else -> {
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41)
                    }
                }
                val totalSize = mModel.computeTotalSize(items)
                val section = SceneSection(title, totalSize, false, true)

                val subGroups = items.groupBy { it.title }
                val children = mutableListOf<ToggleState>()

                subGroups.forEach { (type, list) ->
                    junkSections.firstOrNull { it.subtitle == type }?.let {
                        val providerId = it.type
                        val itemTitle = it.title
                        val itemSubtitle = it.subtitle
                        val itemIcon = it.icon
                        val itemId = it.id
                        val itemHeader = it.header
                        val itemItems = mutableListOf<MediaItem2>()
                        itemItems.addAll(it.items!!)
                        // A new Section copies the matched one's fields, so the items and id
                        // assigned below leave the cached section unchanged.
                        val newSection = Section(providerId, itemTitle, itemSubtitle, itemIcon, itemId, itemHeader, itemItems)
                        newSection.items = list as MutableList<MediaItem2>
                        // The id field carries this subgroup's total size.
                        newSection.id = mModel.computeTotalSize(list)
                        children.add(ToggleState(true, newSection, section))
                    }
                }
                section.entries = children
                mModel.items.add(section)
            }
            mModel.refreshSelection()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.itemsLiveData.observe(viewLifecycleOwner, Observer { data ->
            if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0oooOO0(byteArrayOf(), 160, mBinding.listView) == null) {
                mBinding.listView.adapter = adapter
            }
            // The whole list is replaced and every row redrawn on each emission.
            adapter.items = data
            adapter.notifyDataSetChanged()
        })
        mModel.totalSizeLiveData.observe(viewLifecycleOwner, Observer { totalSize ->
            mBinding.button.text = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 53) +
                FileUtils.formatSize(totalSize)
        })
    }

    override fun initView() {
        mBinding.listView.layoutManager = LinearLayoutManager(context)
        mBinding.button.doClickAction {
            val model = mModel
            val context = requireContext()
            val selectedItems = ArrayList<MediaItem2>()
            val checkedSections = ArrayList<Section>()
            // Collects the sections of enabled children only; each holds just its subgroup's
            // items, not the whole source section.
            for (group in model.items) {
                group.entries?.forEach { child ->
                    if (child.enabled) {
                        checkedSections.add(child.provider)
                    }
                }
            }
            for (checkedSection in checkedSections) {
                checkedSection.items?.let { selectedItems.addAll(it) }
            }
            // Items are stored in TimedCache before the scene opens, and nothing is opened when no
            // child is enabled.
            if (selectedItems.isNotEmpty()) {
                TimedCache.getInstance().put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 66), selectedItems)
                ScenesManager.getInstance().openScene(context, 10)
            }
            // Set whether or not anything was selected.
            model.finishEvent.setValue(true)
        }
    }

    override fun getViewModel(): ZenroRexViewModel {
        // The factory-built view model is scoped to this fragment, so it survives configuration
        // changes while the fragment exists.
        return ViewModelProvider(this, ItemsViewModelFactory()).get(
            ZenroRexViewModel::class.java
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page's view model, for the rows' check listeners. */
        fun viewModelOf(fragment: ZenroRexFragment): ZenroRexViewModel = fragment.mModel

        init {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 165)
        }
    }

}
