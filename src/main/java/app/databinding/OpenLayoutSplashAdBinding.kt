package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.databinding.RootOnlyBinding
import net.sandroidsh.rxctseasy.zq.R

/** Binding of open_layout_splash_ad: the splash ad's page (its container, the ad's frame, the app icon under it). */
class OpenLayoutSplashAdBinding(root: View) : RootOnlyBinding(root) {

    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    val splashCtr: FrameLayout = root.findViewById(R.id.splash_ctr)
    val adIcon: ImageView = root.findViewById(R.id.ad_icon)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenLayoutSplashAdBinding {
            val view = inflater.inflate(R.layout.open_layout_splash_ad, parent, false)
            if (attachToParent) parent?.addView(view)
            return OpenLayoutSplashAdBinding(view)
        }
    }
}
