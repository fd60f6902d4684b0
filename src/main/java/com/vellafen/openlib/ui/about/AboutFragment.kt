package com.vellafen.openlib.ui.about

import about.feed.OpenFeedRunnable
import app.console.ui.DelayedPasswordPrompt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineScope

/**
 * The about page (the home header's settings button opens it): the app's name and version, and a row that opens the
 * feed web page ([OpenFeedRunnable]).
 */
@Route(path = "/open/fragment/about")
class AboutFragment : Fragment() {

    val scope: CoroutineScope
        get() = lifecycleScope

    lateinit var feedView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = context.applicationInfo.loadLabel(context.packageManager) })
            // Taps on the version count towards the debug console's password prompt.
            val consolePrompt = DelayedPasswordPrompt(requireActivity())
            addView(TextView(context).apply {
                text = info.versionName.orEmpty()
                setOnClickListener { v -> v.post(consolePrompt) }
            })
            feedView = TextView(context).apply {
                text = "Feed"
                setPadding(0, padding, 0, padding)
                setOnClickListener { v -> v.post(OpenFeedRunnable(this@AboutFragment)) }
            }
            addView(feedView)
        }
    }
}
