/*
 * Lists the cards of an envelope landing scene in a vertical RecyclerView. initData keeps the
 * scene's cards only when the shared ScenesViewModel holds an EnvelopeLandingScene. initView then
 * renders every RankedItem through a HostDelayAdapter inside a MultiTypeAdapter and hands it the
 * sorted cards. The list is filled only if initData has stored items first.
 */
package app.landing.header.clean

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.placement.RankedItem as SceneItemModel
import app.cooling.card.EnvelopeLandingScene
import app.scene.delay.HostDelayAdapter
import net.sandroidsh.rxctseasy.zq.R
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.RecyclerContainerBinding
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.MultiTypeAdapter
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel

class HeaderEnvelopeFragment: BaseFragment<ViewDataBinding, ObservableViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Stays null when the current scene is not an EnvelopeLandingScene, which leaves the list
     * empty.
     */
    private var items: List<SceneItemModel>? = null

    override fun initData() {
        val scene = (mModel as ScenesViewModel).requireScene()
        if (scene is EnvelopeLandingScene) {
            items = scene.cards
        }
    }

    /**
     * Silences lint's warning about the full refresh done by notifyDataSetChanged below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        (mBinding as RecyclerContainerBinding).recyclerView.let { recyclerView ->

            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // The lazy block runs on first read, at the adapter assignment below, so one
            // HostDelayAdapter with showingDelay on is built per initView call.
            val adapter by lazy {
                val hostAdapter = HostDelayAdapter().apply {
                    showingDelay = true
                }
                MultiTypeAdapter().apply {
                    register(SceneItemModel::class, hostAdapter)
                }
            }

            recyclerView.adapter = adapter

            // 按条目自身的自然顺序排序后展示
            items?.let {
                // An empty card list skips the assignment, so the adapter keeps no items.
                if (it.isNotEmpty()) {
                    // sort() needs RankedItem to be Comparable; sorting a mutable copy leaves the
                    // scene's own cards list untouched.
                    adapter.items = it.toMutableList().apply { sort() }
                }
            }

            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
