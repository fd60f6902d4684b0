/*
 * Loads the tool list for a tools panel and routes taps on tool items by their numeric type. The
 * init block runs loadToolsData through ScopeUtils.launchSafely and publishes the resulting
 * ToolList into toolsLiveData. handleToolClick picks a name string for the type and reports a
 * click event carrying it through EventReportHelper. It then runs that type's action: a checker
 * query on the selected scene logged through DebugLog, a torch toggle, or the failure dialog. Both
 * when blocks use the same eight type codes, so each known type is named and handled under the
 * same code.
 */
package app.tools.viewmodel

import android.content.Context
import app.base.viewmodel.ViewModelLauncher.DebugLog
import app.network.ScopeUtils
import TextUtil.observable.ObservableValue
import app.base.text.TextUtil
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.embed.report.EventReportHelper
import app.flash.torch.TorchController
import app.scenes.core.SceneProvider
import app.shortcut.tools.model.ToolItem
import app.shortcut.tools.model.ToolList
import app.shortcut.tools.source.ToolDataSource
import app.ui.dialog2.ToolsFailureDialog
import ui.fragment.base.ObservableViewModel

/**
 * 工具面板的业务逻辑容器
 *
 * 负责处理工具列表的加载以及用户的交互事件分发。
 */
class ToolsViewModel(val repository: ToolDataSource) : ObservableViewModel() {

    // 对外暴露的观察者
    val toolsLiveData = ObservableValue<ToolList>()

    /**
     * The load is started once per instance, and toolsLiveData is set only after loadToolsData
     * returns inside the launched block.
     */
    init {
        // 初始化加载工具列表数据
        ScopeUtils.launchSafely(this) {
            toolsLiveData.setValue(loadToolsData())
        }
    }

    /**
     * 加载工具数据
     */
    suspend fun loadToolsData(): ToolList {
        // The items returned here are changed in place below: each one's retryCount takes the
        // value getIconRes gives for its type.
        val tools = repository.loadTools()

        // 按类型为每个工具设置图标资源
        tools.forEach { tool ->
            tool.retryCount = repository.getIconRes(tool.type)
        }

        // The same, now changed, items are wrapped with no filtering or sorting, so an empty
        // source gives an empty ToolList.
        return ToolList(tools)
    }

    /**
     * 处理工具点击事件入口
     * 先上报点击，再分发具体的业务逻辑
     */
    fun handleToolClick(context: Context, item: ToolItem) {
        val type = item.type
        // Unknown types fall to else, which uses the same decoder and key 250 as 611. For example,
        // type 999 is reported under the same name as type 611.
        val toolName = when (type) {
            111 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 109)
            211 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 86)
            311 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 155)
            411 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 52)
            511 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3)
            611 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 250)
            711 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 149)
            811 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 121)
            else -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 250)
        }
        // 上报本次点击
        val params = EventReportHelper.newParams(byteArrayOf(), 233, toolName)
        // The name is put into the params under a second key, in addition to being passed to
        // newParams.
        params.put(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 6), toolName)
        // Reporting happens before any action, so a click is reported even when the action below
        // fails or the type is unknown.
        EventReportHelper.report(byteArrayOf(), 133, EventDispatcher, params)

        // 使用 when 进行路由分发，处理具体的工具交互逻辑
        when (type) {
            // Exceptions from the accessibility check are caught, printed and turned into the
            // failure dialog; 211 and 511 follow the same pattern.
            111 -> {
                try {
                    checkAccessibilityState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showToolsFailureDialog(context)
                }
            }
            211 -> {
                try {
                    checkStatusAndReport(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showToolsFailureDialog(context)
                }
            }
            // Unlike 111 and 211, the checker branches 311, 411, 611, 711 and 811 have no
            // try/catch, so an exception from selectScene or the checker leaves handleToolClick.
            311 -> {
                val result = SceneProvider.selectScene().toolChecker().isEnabled(context)
                DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 146), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 36) + result)
            }
            411 -> {
                val result = SceneProvider.selectScene().toolChecker().isReady(context)
                DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 131), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 247) + result)
            }
            511 -> {
                // The toggle reads the shared TorchController.torchOn flag: when it is off the
                // torch is turned on, otherwise off. A failure in either direction shows the same
                // dialog.
                if (!TorchController.torchOn) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showToolsFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showToolsFailureDialog(context)
                    }
                }
            }
            611 -> {
                val result = SceneProvider.selectScene().toolChecker().isSupported(context)
                DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 218), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 248) + result)
            }
            711 -> {
                val result = SceneProvider.selectScene().toolChecker().isAvailable(context)
                DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 130), TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 186) + result)
            }
            811 -> {
                val result = SceneProvider.selectScene().toolChecker().isInstalled(context)
                DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 178), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174) + result)
            }
            else -> {
                // Any type outside the eight codes only gets the failure dialog, after its click
                // has been reported.
                ToolsFailureDialog.showToolsFailureDialog(context)
            }
        }
    }

    /**
     * 检查并上报当前的活跃状态
     *
     * 将检查结果写入日志，便于开发调试。
     *
     * @param context 上下文
     */
    fun checkStatusAndReport(context: Context) {
        // The result only goes to the debug log; nothing is returned or published to observers.
        val isActive = SceneProvider.selectScene().toolChecker().isActive(context)

        DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 7), TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 193) + isActive)
    }

    /**
     * 检查无障碍权限状态并记录日志
     *
     * @param context 上下文
     */
    fun checkAccessibilityState(context: Context) {
        // Called from handleToolClick for type 111, which catches any exception thrown here and
        // shows the failure dialog.
        val isEnabled = SceneProvider.selectScene().toolChecker().isAccessibilityEnabled(context)

        DebugLog.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 130), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 144) + isEnabled)
    }
}
