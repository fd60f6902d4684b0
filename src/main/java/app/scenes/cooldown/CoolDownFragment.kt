/*
 * Drives a scene card screen: initView builds a coloured title span, ties adLoaded to a visibility
 * observer and clears the toolbar's icon and background. observeVisibility, observeProgress and
 * observeState each hand the Lottie view and a listener to the activity-scoped ScenesViewModel,
 * reached by casting mModel. A second, lazily created CoolDownViewModel supplies task data and a
 * progress value that is shown as the title text.
 */
package app.scenes.cooldown

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.embed.codec.text.impl.EncryptInterface
import ui.fragment.base.ObservableViewModel
import app.model.TriConsumer
import app.model.ValueConsumer
import app.crashreport.FragmentNavigator
import app.lib.scenes.R
import app.ui.binding2.SceneCardBinding
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import scenes.task.view.TaskFragment
import app.core.ui.widget.text.span.SpanHelper
import com.vellafen.sceneslib.ui.LottieFragment
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.databinding.ViewDataBinding

class CoolDownFragment: LottieFragment<ViewDataBinding, ObservableViewModel>() {

    companion object {
        // Decoded when the class is loaded; the result is not kept.
        init {
            o0Ooo00.oo00ooO0(byteArrayOf(), 113)
        }
    }

    /**
     * Created on first access, which must come after the fragment is attached or requireActivity
     * throws; being activity-scoped, the instance is shared with other users of the same activity.
     */
    private val viewModelDelegate = lazy{
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /**
     * setPlaying forwards to this listener; while it is null the call does nothing.
     */
    var cancelVisibilityListener: ValueConsumer<Boolean>? = null

    override fun initView() {
        val spannableTitle = SpanHelper.create(
            o0Ooo00.oo00ooO0(byteArrayOf(), 37),
            arrayOf(o0Ooo00.oo00ooO0(byteArrayOf(), 93)),
            Color.parseColor(EncryptInterface.decodeAndDecrypt(byteArrayOf(), 0)))
        binding().tipBinding.firstText.text = spannableTitle
        (mModel as ScenesViewModel).adLoaded.observe(this,
            VisibilityObserver<Boolean>(this))
        binding().headerBinding.backgroundView.setBackgroundResource(android.R.color.transparent)
        binding().headerBinding.toolbar.title = (mModel as ScenesViewModel).getSceneConfig().title
        binding().headerBinding.toolbar.navigationIcon = null
    }
    override fun initObserver(){
        super.initObserver()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // touch a dead binding.
        getCoolDownViewModel().progress.observe(viewLifecycleOwner){
            binding().titleView.text = "$it"
        }
    }

    override fun observeVisibility(listener: ValueConsumer<Boolean>) {
        // Progress text stays hidden while the one-shot animation plays.
        binding().titleView.visibility = View.GONE
        (mModel as ScenesViewModel).playSceneOnce(binding().lottieView, listener)
    }

    override fun observeProgress(listener: ValueConsumer<Boolean>) {
        binding().titleView.visibility = View.VISIBLE
        // The returned task data is dropped here; observeState fetches it again for runTask.
        getCoolDownViewModel().getTaskData()
        FragmentNavigator.switchFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).playSceneAnimation(binding().lottieView, listener)
    }

    override fun setPlaying(isPlaying: Boolean) {
        cancelVisibilityListener?.accept(isPlaying)
    }

    override fun observeState(listener: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playSceneLoop(binding().lottieView, listener)
        (mModel as ScenesViewModel).runTask(getCoolDownViewModel().getTaskData(),
            object : TriConsumer<Int, Int, Boolean> {
                override fun accept(
                    totalTime: Int,
                    currentTime: Int,
                    double: Boolean
                ) {
                    // Fires from the last tick on: with totalTime 10, currentTime 9 or higher
                    // plays the closing animation once per callback.
                    if (currentTime >= totalTime - 1) {
                        (mModel as ScenesViewModel).playSceneOnceSimple(
                            binding().lottieView,
                            listener
                        )
                    }
                }
            })
    }

    fun getCoolDownViewModel(): CoolDownViewModel {
        return viewModelDelegate.value
    }

    fun binding(): SceneCardBinding {
        // Throws ClassCastException if mBinding is not a SceneCardBinding.
        return mBinding as SceneCardBinding
    }

    /**
     * Every cast of mModel in this class expects the ScenesViewModel returned here.
     */
    override fun getViewModel(): ObservableViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
