/*
 * Hosts one of three media-cleaning fragments in a data-bound screen, chosen from an integer
 * intent extra when the views are built. initViews reads the intent, fills the view model's page
 * index and repository (the latter from a timed cache), sets the title and menu visibility, then
 * commits the chosen fragment into the container. Activity results are passed on to the current
 * fragment's helper. The shared selection singleton is cleared when the activity is destroyed.
 */
package app.cylelor

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.app.base.ui.activity.DataBindingLayoutActivity
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupActivityMediaCleanBinding
import app.model.Section
import app.ui.selection.SelectionManager
import app.clean.media.ui.DocumentCleanFragment
import app.clean.media.ui.ImgCleanFragment
import app.viewmodel.ContentViewModel
import app.base.timeout.TimedCache
import app.embed.codec.Base64Decrypt
import o0Ooo0O0.oo0oOoo0.o0Ooo00

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : DataBindingLayoutActivity<CleanupActivityMediaCleanBinding, ContentViewModel>() {

    /**
     * Starts as IMG and is reassigned only for types 2 to 4, so any other type leaves it as IMG.
     */
    var fragment: ChildFragment = ChildFragment.IMG
    /**
     * Stays null when the type matches no branch; then no fragment is committed and activity
     * results are not forwarded.
     */
    private var currentFragment: Fragment ? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only image and video fragments receive results. If their loader or remover is null, the
        // safe call skips forwarding and only super runs.
        when (currentFragment) {
            is ImgCleanFragment -> {
                (currentFragment as ImgCleanFragment).loader?.onActivityResult(requestCode, resultCode)
            }
            is VideoCleanFragment -> {
                (currentFragment as VideoCleanFragment).remover?.onActivityResult(requestCode, resultCode)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the singleton here stops selections made on this screen from staying in the
        // manager after it closes.
        SelectionManager.getInstance().clear()
    }

    override fun createViewModel(): ContentViewModel {
        return ViewModelProvider(this, ContentViewModel.Factory()).get(ContentViewModel::class.java)
    }

    override fun initViews() {


        window.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let content draw under the now transparent status bar. On API 28 and
            // above, the short-edges mode also lets it extend into display cutouts.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        intent?.let {
            viewModel.pageIndex = it.getIntExtra(o0Ooo00.oo00ooO0(byteArrayOf(), 30), 0)
            val type = it.getIntExtra(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),92), 0)
            val cacheKey = Base64Decrypt.decodeAndDecrypt(byteArrayOf(),224)
            // The as? cast turns a missing or differently typed cache entry into a null repository
            // instead of throwing.
            viewModel.repository = TimedCache.getInstance().get(cacheKey) as? Section
            // The type extra selects image (2), video (3) or document (4) cleaning
            when (type) {
                2 -> {
                    fragment = ChildFragment.IMG
                    binding.titlePanel.backNavigate.title = o0Ooo00.oo00ooO0(byteArrayOf(), 57)
                    binding.cleanMenu.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }
                3 -> {
                    fragment = ChildFragment.VIDEO
                    binding.titlePanel.backNavigate.title = o0Ooo00.oo00ooO0(byteArrayOf(), 136)
                    binding.cleanMenu.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    fragment = ChildFragment.DOCUMENT
                    binding.titlePanel.backNavigate.title = o0Ooo00.oo00ooO0(byteArrayOf(), 59)
                    // The document screen hides the clean menu, so its navigation listener cannot
                    // be triggered there.
                    binding.cleanMenu.visibility = View.GONE
                    currentFragment = DocumentCleanFragment()
                }
            }
            currentFragment?.let { it1 ->
                val transaction = supportFragmentManager.beginTransaction()
                // replace removes any fragment already in the container, and commit schedules the
                // change rather than running it at once.
                transaction.replace(R.id.container, it1).commit()
            }
        }
        binding.cleanMenu.setOnClickListener(NavigateClickListener)
        binding.titlePanel.backNavigate.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * As a stateless object, it holds no reference to the activity, so it cannot keep a destroyed
     * activity alive.
     */
    private object NavigateClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build(o0Ooo00.oo00ooO0(byteArrayOf(), 82)).navigation()
        }

    }
}
