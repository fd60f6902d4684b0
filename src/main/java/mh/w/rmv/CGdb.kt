package mh.w.rmv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.placement.ApiResult
import app.crashreport.FragmentNavigator
import app.landing.news.LandingNewsFragment
import app.scenes.ui.LoadResultCallback
import app.scenes.ui.LoadingObserver
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.scenes.ui.ZenroRexHolder
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The page a scene card opens (ScenesLandingBase.startLandingActivity): the scene named by the [ApiResult]'s type
 * runs its work with its animation (the scene's showLandingWithCallback), the page waits for the scene's ad (shown in
 * the web dialog when it loaded, LoadingObserver), then shows the scene's result page (LandingNewsFragment).
 */
class CGdb : AppCompatActivity() {

    /** The ad-loaded observer while the page waits for the ad; LoadingObserver removes it once the ad is shown. */
    var adObserver: Observer<Boolean>? = null
    val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** Set when the scene's run ended while its ad was still showing: the run's result, handed on when the ad closes. */
    var waitingForAd = false
    var pendingValue = false

    val viewModel: ScenesViewModel by lazy { viewModelOf(this) }

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply {
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        setContentView(container)
        viewModel.finishEvent.observe(this) { if (it == true) finish() }
        viewModel.setSceneParams(intent.getSerializableExtra(EXTRA_PARAMS) as? ApiResult)
        // The finish observer is not active before the page starts: a scene not found has set the event already.
        if (isFinishing || viewModel.finishEvent.value == true || savedInstanceState != null) return
        viewModel.loadAd()
        val holder = ZenroRexHolder(this)
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { continuation ->
                adObserver = LoadingObserver(this@CGdb, continuation).also {
                    viewModel.adLoaded.observe(this@CGdb, it)
                }
                viewModel.requireScene().showLandingWithCallback(this@CGdb, container, LoadResultCallback<Boolean>(holder, continuation))
            }
            FragmentNavigator.switchFragment(supportFragmentManager, LandingNewsFragment(), container.id, "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, container.id)
    }

    companion object {
        const val EXTRA_PARAMS = "scene_params"
        private const val KEY_CONTAINER_ID = "container_id"

        @JvmStatic
        fun startActivity(context: Context, params: ApiResult) {
            val intent = Intent(context, CGdb::class.java).putExtra(EXTRA_PARAMS, params)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun viewModelOf(activity: CGdb): ScenesViewModel =
            ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
    }
}

/** LoadingObserver's name for this page. */
typealias ScenesContainerActivity = CGdb
