/*
 * Runs a scene animation screen on top of LottieFragment. The observe hooks each start a different
 * ViewModel playback on the binding's animationView and pass the caller's callback through.
 * observeState also runs the scene's task and switches to one-shot playback near its end. initView
 * fills the header text and toolbar and attaches LoadingObserver to adLoaded. The ViewModel is
 * shared at activity scope.
 */
package scenes.ui.anim.binding

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.ui.widget.text.span.SpanHelper
import app.scenes.main.R
import app.ui.binding2.AnimatedHeaderBinding
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import scenes.task.view.TaskFragment
import app.model.TriConsumer
import app.model.ValueConsumer
import app.crashreport.FragmentNavigator
import com.vellafen.sceneslib.ui.LottieFragment
import androidx.databinding.ViewDataBinding

class ScenesAnimFragment : LottieFragment<ViewDataBinding, ScenesViewModel>() {

    /**
     * Public JVM field set from outside; while it is null, setPlaying does nothing.
     */
    @JvmField
    var visibilityCallback: ValueConsumer<Boolean>? = null

    override fun setPlaying(playing: Boolean) {
        visibilityCallback?.accept(playing)
    }

    override fun observeState(callback: ValueConsumer<Boolean>) {
        val vm = mModel as ScenesViewModel
        // The loop starts before runTask, so the animation keeps playing while the task reports
        // progress.
        vm.playSceneLoop(bindingOf(this).animationView, callback)
        vm.runTask(
            vm.requireScene().getExtraConfig(),
            object : TriConsumer<Int, Int, Boolean> {
                // With total = 5, every report with curNum >= 4 starts one-shot playback again;
                // with total = 0, every report does, since the bound is -1. isLoop is ignored.
                override fun accept(total: Int, curNum: Int, isLoop: Boolean?) {
                    // From the second-to-last step on, play the scene once
                    if (curNum >= total - 1) {
                        (mModel as ScenesViewModel).playSceneOnceSimple(bindingOf(this@ScenesAnimFragment).animationView, callback)
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_scenes_anim
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping the provider to requireActivity shares one ScenesViewModel with other fragments
        // of the same activity. It throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val text = SpanHelper.create(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 137),
            arrayOf(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 142)),
            Color.parseColor(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 43))
        )
        bindingOf(this).contentView.firstText.setText(text)

        val vm = mModel as ScenesViewModel
        // Bound to viewLifecycleOwner, so LoadingObserver stops getting updates once the view is
        // destroyed and never touches a dead binding.
        vm.adLoaded.observe(viewLifecycleOwner, LoadingObserver(this))

        bindingOf(this@ScenesAnimFragment).stateView.backgroundView.setBackgroundResource(android.R.color.transparent)
        bindingOf(this).stateView.toolbar.let {
            it.title = vm.sceneConfig.title
            // Clearing the icon removes the toolbar's navigation button.
            it.setNavigationIcon(null)
        }
    }

    override fun observeVisibility(callback: ValueConsumer<Boolean>) {
        val vm = mModel as ScenesViewModel
        val titleText = bindingOf(this).titleText
        // The title text is a helper-built prefix, then the scene title, then a helper-built
        // suffix.
        titleText.text = ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0ooo0o(byteArrayOf(), 55, titleText)
            .append(vm.sceneConfig.title).append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 93)).toString()

        vm.playSceneOnce(bindingOf(this).animationView, callback)
    }

    override fun observeProgress(callback: ValueConsumer<Boolean>) {
        val vm = mModel as ScenesViewModel
        // A scene with extra config shows the task panel. A scene without it shows the title text
        // instead.
        if (vm.requireScene().getExtraConfig() != null) {
            bindingOf(this).titleText.visibility = View.GONE
            bindingOf(this).frameContainer.visibility = View.VISIBLE

            // 加载任务界面
            FragmentNavigator.switchFragment(
                childFragmentManager,
                TaskFragment(),
                R.id.task_layout,
                ""
            )
        } else {
            bindingOf(this).titleText.visibility = View.VISIBLE
            bindingOf(this).frameContainer.visibility = View.GONE

            val titleText = bindingOf(this).titleText
            titleText.text = ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0o00000(byteArrayOf(), 121, titleText)
                .append(vm.sceneConfig.title).append('中').toString()
        }
        // Runs in both branches, after the views are switched.
        vm.playSceneAnimation(bindingOf(this).animationView, callback)
    }

    companion object {

        /**
         * Static so that LoadingObserver can reach the binding. A binding of any other type fails
         * this cast.
         */
        fun bindingOf(fragment: ScenesAnimFragment) = fragment.mBinding as AnimatedHeaderBinding
    }
}
