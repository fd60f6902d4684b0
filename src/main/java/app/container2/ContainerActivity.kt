/*
 * Hosts one fragment that is chosen at runtime through ARouter. initView makes the status bar
 * transparent and, from Android P on, lets the window draw into the short edges of the display
 * cutout. initData reads a router path from the launching intent's extras, builds that route with
 * the remaining extras, and shows the resulting fragment in the view returned by getContainerId.
 * If there are no extras, no path, or no Fragment comes back, the activity pops its back stack
 * instead, or finishes when the stack is empty.
 */
package app.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.R
import app.base.ui.LifecycleActivity
import app.crashreport.FragmentNavigator
import app.log.util.LogHelper
import app.embed.codec.Base64Decrypt
import app.embed.reflect.MethodInvoker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import support.text.ByteStringDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : LifecycleActivity() {

    companion object {
        /**
         * Runs once, when the class is first initialized, and its return value is discarded.
         */
        init {
            Base64Decrypt.decrypt(byteArrayOf(), 118)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        MethodInvoker.invoke(byteArrayOf(), 90, decorView, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed and then assigned back, because editing the returned
            // object alone does not make the window apply the new cutout mode.
            window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }.let { window.attributes = it }
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initData() {
        // Each failure branch leaves this null, and the check near the end relies on that to
        // choose the fallback.
        var fragment: Fragment?
        when (val bundle = intent.extras) {
            null -> {
                fragment = null
                LogHelper.e(
                    Base64Decrypt.decrypt(byteArrayOf(), 125),
                    Base64Decrypt.decrypt(byteArrayOf(), 48)
                )
            }
            else -> {
                val routerUri = bundle.getString(ByteStringDecoder.decode(byteArrayOf(), 231))
                if (null == routerUri) {
                    fragment = null
                    LogHelper.e(
                        ByteStringDecoder.decode(byteArrayOf(), 134),
                        ByteStringDecoder.decode(byteArrayOf(), 109)
                    )
                } else {
                    LogHelper.d(
                        ByteStringDecoder.decode(byteArrayOf(), 2),
                        ByteStringDecoder.decode(byteArrayOf(), 81) + routerUri
                    );
                    // Removes one entry from the extras so it is not forwarded to the target as an
                    // argument.
                    bundle.remove(ByteStringDecoder.decode(byteArrayOf(), 242))
                    // The safe cast gives null when the route resolves to nothing or to something
                    // that is not a Fragment, so those routes take the fallback path too.
                    fragment = ARouter
                        .getInstance()
                        .build(routerUri)
                        .with(bundle)
                        .navigation() as? Fragment
                }
            }
        }
        LogHelper.d(
            ByteStringDecoder.decode(byteArrayOf(), 155),
            ByteStringDecoder.decode(byteArrayOf(), 182) + fragment
        )
        if (null != fragment) {
            FragmentNavigator.switchFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            // Popping the back stack shows whatever was there before, and finishing keeps the
            // activity from staying open with an empty container.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Defaults to the root content frame, and subclasses override this to host the fragment in a
     * view of their own layout.
     */
    open fun getContainerId(): Int {
        return android.R.id.content;
    }
}
