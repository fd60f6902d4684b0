package app.ui2

import android.os.Bundle
import app.base.ui.MenuActionOne
import app.lib.scenes.widget.memory.MemoryWidgetUpdater
import app.lib.scenes.widget.memory.hasPinnedWidget
import app.lib.scenes.widget.memory.requestPinWidget
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 已放置小组件时直接调用 showPermissionRequest；
 * 否则尝试放置，并在 3 秒后（或页面恢复时）调用 showPermissionRequest。
 */
class WidgetFragment : MenuActionOne() {
    private val btnObserver by lazy { BtnInterfaceObserver(this) }
    private val resumePending = AtomicBoolean(false)

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun showPermissionRequest() {
        btnObserver.onResult(-0x02)
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commitAllowingStateLoss()
    }
    @androidx.annotation.LayoutRes
    override fun getLayoutRes(): Int = DEFAULT_STATE

    override fun initLayout() {
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        scope.launch(Dispatchers.Main) {
            if (hasPinnedWidget(requireActivity())) {
                showPermissionRequest()
            } else {
                val activity = requireActivity()

                // 尝试放置
                if (!hasPinnedWidget(activity)) {
                    requestPinWidget(activity)
                    if (hasPinnedWidget(activity)) {
                        MemoryWidgetUpdater.enabled = true
                        MemoryWidgetUpdater.scheduleUpdate(activity, 0L)
                    }
                }

                resumePending.set(true)
                // 延迟 3 秒
                viewScope.launch {
                    delay(0xbb8L)
                    showPermissionRequest()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePending.get()) {
            showPermissionRequest()
        }

    }


}
