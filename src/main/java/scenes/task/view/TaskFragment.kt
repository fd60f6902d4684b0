/*
 * Shows the task group from the activity-scoped ScenesViewModel as a titled list. initView gives
 * the RecyclerView a vertical LinearLayoutManager. initObserver watches taskQueue and, for each
 * non-null group, fills both text views, attaches the MultiTypeAdapter when a check on the
 * RecyclerView returns null, and replaces the adapter's items.
 */
package scenes.task.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.scene.delay.TaskAdapter
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.ScaleRecyclerBinding
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class TaskFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    /**
     * Keeping the Lazy as a field defers building the adapter, which renders NamedAction items
     * with TaskAdapter, until first use.
     */
    val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(
                NamedAction::class,
                TaskAdapter()
            )
        }
    }

    val adapter: MultiTypeAdapter by adapterLazy

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_task
    }

    override fun getViewModel(): ObservableViewModel {
        // Scoped to the activity, so the same ScenesViewModel outlives this fragment's view.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops with the view and never writes to a
     * destroyed binding.
     */
    override fun initObserver() {
        super.initObserver()

        (mModel as ScenesViewModel).taskQueue.observe(viewLifecycleOwner, Observer<ItemGroup?> { group ->
            if (group != null) {
                (mBinding as ScaleRecyclerBinding).subtitleView.text = group.title

                val subtitle = group.subtitle
                // An empty subtitle hides titleView with GONE (8), freeing its space. Otherwise
                // titleView gets the text and is shown as VISIBLE (0).
                if (subtitle.isEmpty()) {
                    (mBinding as ScaleRecyclerBinding).titleView.setVisibility(8)
                } else {
                    (mBinding as ScaleRecyclerBinding).titleView.setText(subtitle)
                    (mBinding as ScaleRecyclerBinding).titleView.setVisibility(0)
                }

                val entries = group.entries
                val rv = (mBinding as ScaleRecyclerBinding).recyclerView
                if (LogHelper.checkedResult(byteArrayOf(), 5, rv) == null) {
                    (mBinding as ScaleRecyclerBinding).recyclerView.adapter = adapter
                }

                // Null entries empty the list. notifyDataSetChanged then rebinds every row, since
                // no diff is computed.
                adapter.items = entries ?: emptyList()
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        (mBinding as ScaleRecyclerBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Decodes the embedded string once when the class is loaded; the result is not kept.
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113)
        }
    }
}
