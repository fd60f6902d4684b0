/*
 * Shows one web page full-screen over the lock screen, with an ad slot under its title bar.
 * Callers go through Launcher.startActivity, which puts the url and title into intent extras and
 * stores a ValueConsumer in the shared finishCallback field. onCreate reads the extras back and
 * finishes when the url is empty; otherwise it configures the WebView and hands loading to
 * PageViewModel. Observers on the view model's url, loading, progress and error values update the
 * title, the progress views and the retry layout. onDestroy tears down the WebView, calls the
 * stored callback with true and then clears it.
 */
package app.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHostFactory
import app.ad.slot.cache.AdRequester
import app.log.fragment.LogConfig
import app.log.fragment.LogTag
import app.ui.databinding2.WebArticleBinding
import app.ui.webview.listeners.NoopConsumer
import app.ui.webview.listeners.ActionClickListener
import app.core.ui.news.webview.listeners.AdRequestCallback
import app.ui.webview.listeners.FinishActivityClickListener
import app.ui.webview.listeners.PageViewClient
import app.ui.webview.listeners.PageViewModel
import app.ui.webview.listeners.ProgressBarObserver
import app.ui.webview.listeners.ProgressViewClient
import app.ui.webview.listeners.ProgressVisibilityObserver
import app.ui.webview.listeners.ReloadPageClickListener
import app.ui.webview.listeners.SecondaryVisibilityObserver
import app.ui.webview.listeners.TextZoomObserver
import app.ui.webview.listeners.TitleObserver
import app.embed.codec.Base64Decrypt
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.appcompat.app.AppCompatActivity

class NewsWebActivity : AppCompatActivity() {
    lateinit var binding: WebArticleBinding
    private var title: String = ""
    @JvmField var url: String = ""
    /**
     * Resolved on first access through ViewModelProvider, so the same PageViewModel outlives
     * configuration changes and is shared by the web clients and the observers registered in
     * onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PageViewModel::class.java) }
        @JvmName("viewModelLazy") get
    /**
     * Back walks the WebView history first and closes the activity only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = WebArticleBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw under the transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams = window.attributes
            // From API 28, content may also extend into display cutout areas along the short
            // edges.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // From API 23 this assignment replaces the flags set above with light-status-bar plus
        // fullscreen layout, so LAYOUT_STABLE is no longer among them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow()?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The API 27 method and the older window flag are both applied, so showing over the
            // keyguard is requested on every API level.
            setShowWhenLocked(true)
        }
        getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // A missing intent or extra leaves the title empty rather than null.
        title = intent?.getStringExtra(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113)) ?: ""
        val stringExtra = intent?.getStringExtra(o0Ooo00.oo00ooO0(byteArrayOf(), 47))
        url = stringExtra ?: ""
        val logTag = LogTag
        logTag.info(o0Ooo00.oo00ooO0(byteArrayOf(), 96), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 163) + title + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199) + url)
        // finish() only schedules closing, so the click listener and observer setup after this
        // branch still runs for an empty url.
        if (url.isEmpty()) {
            logTag.warn(o0Ooo00.oo00ooO0(byteArrayOf(), 213), o0Ooo00.oo00ooO0(
                byteArrayOf(),
                166
            ))
            finish()
        } else {
            binding.titleText.text = title
            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            // Pages are always fetched from the network, never from the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113)
            settings.domStorageEnabled = true
            binding.webView.settings.blockNetworkImage = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Both clients report into the view model, and the observers below turn those reports
            // into UI changes.
            binding.webView.webViewClient = PageViewClient(viewModel)
            binding.webView.webChromeClient = ProgressViewClient(viewModel)
            viewModel.loadPage(binding.webView, url)
            val adSlotId = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 204)
            // The ad is requested into frameLayout with this activity as host; 360 and 0 are
            // passed through unchanged, and NoopConsumer receives the result.
            AdRequester.getInstance().requestAd(
                adSlotId,
                ViewGroupHostFactory.create(binding.frameLayout),
                this,
                AdRequestCallback,
                360,
                0,
                NoopConsumer()
            )
        }

        // The retry layout starts hidden; the error observer governs its visibility, and tapping
        // it goes to ReloadPageClickListener.
        binding.contentBinding.rootLayout.visibility = View.GONE
        binding.coverImage.setOnClickListener(ActionClickListener(this))
        binding.backImage.setOnClickListener(FinishActivityClickListener(this))
        binding.contentBinding.rootLayout.setOnClickListener(ReloadPageClickListener(this))
        LogConfig.instance.listeners.observe(this, TextZoomObserver(this))
        viewModel.url.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, ProgressVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressBarObserver(this))
        viewModel.error.observe(this, SecondaryVisibilityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against binding never having been assigned. The WebView is removed from its
        // parent before destroy() so it no longer sits in the view hierarchy.
        if (this::binding.isInitialized) {
            binding.unbind()
            val parent: ViewParent? = binding.webView.parent
            if (parent is ViewGroup) {
                parent.removeView(binding.webView)
            }
            binding.webView.destroy()
            binding.lifecycleOwner = null
        }
        // Runs on every destroy, including the empty-url path, and the field is then cleared so a
        // later destroy cannot invoke the same callback again.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the lifecycle so the WebView pauses and resumes its processing together with
        // the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    fun getViewModel(): PageViewModel = viewModel
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
    companion object Launcher {
        /** The launcher as the Java callers name it. */
        @JvmField
        val LAUNCHER: Launcher = this

        /**
         * Process-wide. A second startActivity before the first page closes replaces the earlier
         * callback, which then never fires.
         */
        @JvmField
        var finishCallback: ValueConsumer<Boolean>? = null

        init {
            // Decoded eagerly; the results are not kept.
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 159)
            o0Ooo00.oo00ooO0(byteArrayOf(), 194)
            o0Ooo00.oo00ooO0(byteArrayOf(), 35)
        }

        /**
         * A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
         * needed to start from it.
         */
        fun startActivity(context: Context, url: String, title: String, callback: ValueConsumer<Boolean>) {
            val intent = Intent(context, NewsWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(o0Ooo00.oo00ooO0(byteArrayOf(), 195), url)
            intent.putExtra(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 30), title)
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
