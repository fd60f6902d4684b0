/*
 * Shows a web page as two fragments: a toolbar in one container and a WebView page in another.
 * onCreate reads route parameters from the shared TimedCache and finishes at once if there are
 * none. Otherwise it stores the parameters back under a key, gets both fragments through ARouter
 * paths and places them with replace transactions. onActivityResult passes a file-chooser result
 * to the pending file path callback held by the WebViewController view model, then clears that
 * callback.
 */
package pipe.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.text.codec.bytes.StringDecoder
import app.base.timeout.TimedCache
import app.base.ui.LifecycleActivity
import app.base.ui.MenuActionOne
import com.module.feature.pipe.R
import app.web.WebRouter
import app.web.WebViewController

/**
 * WebView 停留页
 */
@Route(path = "/pipe/page/web")
class WebPageActivity : LifecycleActivity() {

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    val toolbarContainerId: Int = R.id.toolbarContainer
    val webContainerId: Int = R.id.webContainer

    init {
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 226)
    }

    /**
     * Built on first access; because this activity is the owner, the same controller survives
     * configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the shared cache if none exists yet, so the get below never runs on a null
        // instance.
        if (TimedCache.instance == null) TimedCache.instance = TimedCache(null)
        // The safe cast gives null when the entry is missing or is not a RouteParams, which leads
        // to the finish below.
        var params = TimedCache.instance!!.get(
            StringDecoder.decode(byteArrayOf(), 122)
        ) as? WebRouter.RouteParams

        if (params == null) {
            // The return after finish stops the fragment setup, so no fragments are added to a
            // closing activity.
            finish()
            return
        }

        // 保存路由参数
        if (TimedCache.instance == null) TimedCache.instance = TimedCache(null)
        // The same RouteParams is written under a second key, where code reading the cache by that
        // key can find it.
        TimedCache.instance!!.put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 35), params!!)

        // 工具栏
        val toolbarFragment = ARouter.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 180)
        ).navigation() as MenuActionOne

        // WebView 页
        val webFragment = ARouter.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 247)
        ).navigation() as MenuActionOne

        // 添加工具栏
        addFragment(toolbarFragment, toolbarContainerId)
        // 添加 WebView
        addFragment(webFragment, webContainerId)
    }

    /**
     * replace drops any fragment already in the container, and commit schedules the transaction
     * rather than running it immediately.
     */
    fun addFragment(fragment: MenuActionOne, containerId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 回传文件选择结果
        val vm = viewModel

        val cancel = resultCode == Activity.RESULT_CANCELED
        val result = Activity.RESULT_OK
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
        // callback pending.
        if (result == resultCode) {
            // OK results must match the chooser request code, but the cancel branch below clears
            // the callback for any request code.
            if (requestCode == vm.fileChooserRequestCode) {
                val callback = vm.filePathCallback
                if (callback != null) {
                    // A null Intent or an Intent with no data Uri gives the callback null;
                    // otherwise it receives a one-element array.
                    val dataUri = if (data == null || resultCode != result) null else data.data
                    callback.onReceiveValue(
                        dataUri?.let { arrayOf<Uri>(it) }
                    )
                }
                // Cleared even when no callback was set, so one callback never receives a second
                // result.
                vm.filePathCallback = null
            }
        } else if (cancel) {
            vm.filePathCallback?.onReceiveValue(null)
            vm.filePathCallback = null
        }
    }

}
