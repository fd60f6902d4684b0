/*
 * Shows a full-screen, paged preview of the Record items in one album and wires the preview,
 * delete and finish buttons to listener objects that get this instance. initArgs reads the
 * starting Record and the album id from intent bundles. initView then uses that album id to
 * observe the view model's item list. launchTask copies mediaList into the pager adapter.
 * pageIndex and mediaList are shared state that showOperateDialog reads to pick the record it
 * hands to the confirm dialog, so both must match what the pager shows.
 */
package app.gallery.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.cleanup.media.RecycledConfirmFragment
import app.data.entity.Record
import app.debug.cache.EventDispatcher
import app.embed.cipher.ByteStringDecoder
import app.embed.codec.Base64Decrypt
import app.gallery.preview2.ConfirmDeleteClickListener
import app.gallery.preview2.DualActionCallback
import app.gallery.preview2.FinishClickListener
import app.gallery.preview2.ListChangeObserver2
import app.gallery.preview2.PreviewBinder
import app.gallery.preview2.PreviewClickListener
import app.gallery.preview2.PreviewPageCallback
import app.gallery.preview2.databinding.CleanupxActivityPreviewBinding
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.DataBindingFragment

@Route(path = "/gallery/preview")
class PreviewActivity : DataBindingFragment<CleanupxActivityPreviewBinding, RecycledViewModel>() {

    /**
     * Position in mediaList of the page being acted on; it must lie within mediaList's range, or
     * showOperateDialog throws IndexOutOfBoundsException.
     */
    var pageIndex = 0

    var mediaItem: Record? = null

    /**
     * Assigned in initArgs and read in initView, so initArgs must run first or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var albumId: String

    /**
     * Its items are replaced as a whole in launchTask rather than updated one by one.
     */
    val pagerAdapter = MultiTypeAdapter()

    var mediaList: MutableList<Record> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_preview

    override fun initArgs(bundle: Bundle?) {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 168))
        mediaItem = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 36))
                ?.getParcelable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 212))
        // Calling toString on the nullable result turns a missing bundle or key into the text
        // "null", so albumId is never null but may hold that word.
        albumId = intent.getBundleExtra(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 237))
                ?.getString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 25)).toString()
    }

    /**
     * The factory injects a repository built on the database's DAO, and the view model is kept in
     * this owner's viewModelStore, so repeated calls reuse one instance.
     */
    override fun createViewModel(): RecycledViewModel {
        val database = GalleryDataBase.databaseLazy.value
        val repository = RecycledRepository(database.galleryDao())
        val viewModelFactory = RecycledViewModel.Factory(repository)
        return ViewModelProvider(this.viewModelStore, viewModelFactory).get(RecycledViewModel::class.java)
    }

    override fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Lets content draw behind the transparent status bar while keeping insets stable.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The cutout field only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val adapter = GalleryPreviewAdapter()

        adapter.itemClickListener = PreviewBinder(this)

        // Every Record in pagerAdapter is bound through GalleryPreviewAdapter.
        pagerAdapter.register(Record::class.java, adapter)

        binding.run {
            // Keeps up to five pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(5)
            viewPager.registerOnPageChangeCallback(PreviewPageCallback(this@PreviewActivity))
            viewPager.adapter = pagerAdapter
            previewButton.setOnClickListener(PreviewClickListener(this@PreviewActivity))
            deleteButton.setOnClickListener(ConfirmDeleteClickListener(this@PreviewActivity))
            finishButton.setOnClickListener(FinishClickListener(this@PreviewActivity))
        }

        // The observation is tied to this lifecycle owner and stops when it is destroyed.
        viewModel.selectItems(albumId).observe(
                this, ListChangeObserver2<Any>(this)
        )

    }

    companion object {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 56)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 208)
            ByteStringDecoder.decode(byteArrayOf(), 125)
        }

        fun showOperateDialog(activity: PreviewActivity, albumId: String, failed: () -> Unit, cancel: () -> Unit) {
            // Only the record on the current page goes into the one-item list.
            val list = ArrayList<Record>().also { it.add(activity.mediaList[activity.pageIndex]) }
            RecycledConfirmFragment().run {
                updateItems(list, albumId)
                setListener(DualActionCallback(failed, cancel))
                show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 63))
            }
        }

        fun launchTask(activity: PreviewActivity) {

            // Adapter updates touch views, so they run on the main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {

                activity.pagerAdapter.items = activity.mediaList

                // The whole list was swapped in, so every page is rebound.
                activity.pagerAdapter.notifyDataSetChanged()

            }

        }
    }
}
