/*
 * Shows a scene page whose binding comes from createBinding. On first visibility it reads the
 * scene from the PopupViewModel shared with the activity. For a FragmentTabs scene it fills the
 * texts, shows a finger hint over the action button, either at once or through
 * ButtonLayoutListener, and loads up to four apps into a four-column grid. pendingCallback is
 * shared with SubmitClickListener and is cleared after either path calls it, so each assigned
 * callback runs at most once. onDestroyView removes the finger view.
 */
package app.ui.scenes.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tz.gg.zz.utils.FingerHelper
import app.base.ui.BaseUnlockFragment
import app.ui.binding.RecyclerScreenBinding
import app.ad.callback.PopupViewModel
import app.db.dao.AppInfo
import app.model.PairConsumer
import app.scenes.model.SceneInfo
import app.scenes.task.ApkListAdapter
import app.binder.core.BinderRegistry
import app.list.binder.register

/**
 * 场景Fragment，展示场景说明和应用图标
 * 
 * 该Fragment负责场景页面的展示，包括显示应用图标列表、
 * 场景描述信息以及处理用户交互（如按钮点击）
 */
class ScenesFragment : BaseUnlockFragment<RecyclerScreenBinding>() {
    companion object {
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 63)
        }
    }

    /**
     * 共享ViewModel，用于获取场景数据和事件参数
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PopupViewModel::class.java) }

    /**
     * 待处理的回调，点击按钮时传入 true，场景类型不符时传入 false
     */
    var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    /**
     * 应用列表适配器，用于显示应用图标
     */
    val adapter by lazy { BinderRegistry().apply { register(AppInfo::class, ApkListAdapter()) } }

    /**
     * 手指动画提示helper，引导用户点击按钮
     */
    val fingerHelper by lazy {
        // Built on first use, by the first showFinger call or by onDestroyView, and given this
        // fragment as its last argument.
        FingerHelper(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 100),
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 252),
            true,
            this
        )
    }

    /**
     * 手指动画提示视图
     */
    var fingerprintView: View? = null

    /**
     * 创建Fragment的绑定对象
     *
     * @param inflater 布局填充器
     * @param container 父容器
     * @return 返回创建的RecyclerScreenBinding实例
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding {
        return RecyclerScreenBinding.inflate(inflater, container, false)
    }

    /**
     * Fragment首次可见时调用
     * 
     * 初始化Fragment界面，设置按钮点击事件和动画，
     * 并准备应用列表数据
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        // 获取场景信息，如果不是Tab类型则直接完成回调
        val sceneInfo = viewModel.getSceneInfo()
        // Any other scene type reports false right away. The click listener is still installed
        // below, so a later click dispatches its event but finds no callback.
        if (sceneInfo !is SceneInfo.FragmentTabs) {
            pendingCallback?.accept(this, false)
            pendingCallback = null
        } else {
            // 设置场景描述、标题和按钮文本
            getBinding().descText.text = viewModel.getSceneInfo().getModel().path
            // In this branch sceneInfo is smart-cast to FragmentTabs, but the texts are read
            // through fresh getSceneInfo calls on the view model.
            getBinding().titleText.text = viewModel.getSceneInfo().getModel().name
            getBinding().actionButton.text = viewModel.getSceneInfo().getModel().cookie

            // 按钮已完成布局时直接显示手指动画，否则等待布局完成后再显示
            val actionButton = getBinding().actionButton
            // A button that is laid out with no pending layout request has final bounds, so the
            // finger can be anchored now. Otherwise ButtonLayoutListener waits for the next layout
            // pass and removes itself after one call.
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerprintView = fingerHelper.showFinger(
                        rootView = getBinding().rootLayout,
                        anchor = getBinding().actionButton,
                        fingerSize = 130f
                    )
                }
            } else {
                actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
            }

            // 准备应用列表数据，最多显示4个应用图标
            sceneInfo.apps?.let {
                // With 6 apps only the first 4 are shown, as a subList view. With 3 apps all 3 are
                // kept, and an empty list clears the grid.
                val dataList = if (it.size >= 4) it.subList(0, 4) else it
                // The shared adapter is attached only when this call on listView returns null.
                if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oOO0ooo(byteArrayOf(), 160, getBinding().listView) == null) {
                    getBinding().listView.adapter = adapter
                }
                adapter.setData(dataList)
                // setData alone does not redraw the grid, so the whole data set is refreshed here.
                adapter.notifyDataSetChanged()
            }
        }
        
        // 设置应用列表为4列网格布局
        getBinding().listView.layoutManager = GridLayoutManager(requireContext(), 4)
        
        // 设置按钮点击事件
        getBinding().actionButton.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * Fragment视图销毁时调用
     * 
     * 清理手指动画资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // fingerprintView is still null if no finger was ever shown.
        fingerHelper.removeFinger(fingerprintView)
    }
}
