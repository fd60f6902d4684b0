/*
 * Shows recycled records on two tabs backed by two GalleryFragment pages, with select-all and
 * delete actions that are enabled only while the current tab has items. allItems holds every
 * record, and refreshList splits it with Record.matchesFilter into imageItems and videoItems. Each
 * assignment to type reruns refreshList through RefreshObserver, and listForTab returns the list
 * for the current type. The pending LiveData of RecycledItemRegistry is observed for the lifetime
 * of this screen and is reset to an empty list in onDestroy.
 */
package gallery.recycled

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.data.entity.Record
import app.embed.codec.StringDecoder
import app.gallery.preview2.GalleryFragment
import net.sandroidsh.rxctseasy.zq.R
import app.gallery.preview2.GalleryPagerAdapter
import app.gallery.preview2.ListReplaceObserver
import app.gallery.preview2.PreviewPageChangeListener
import app.gallery.preview2.ShowGalleryClickListener
import app.gallery.preview2.databinding.RecycledBinding
import app.gallery.recycle.task.RecycledItemRegistry
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import ui.fragment.base.DataBindingFragment
import ui.fragment.base.ObservableViewModel

@Route(path = "/gallery/recycled")
class RecycledPhotosActivity : DataBindingFragment<RecycledBinding, ObservableViewModel>() {

    /**
     * refreshList rebuilds imageItems and videoItems from this list, so any direct edits to those
     * two lists are lost at the next refresh.
     */
    val allItems = mutableListOf<Record>()

    /** Shown while the picked items go back to the album (RegisterListener). */
    val loadingDialog: ProgressDialog by lazy { ProgressDialog(this) }

    /**
     * Holds the records for which matchesFilter returns true.
     */
    val imageItems = mutableListOf<Record>()
    /**
     * Holds every other record from allItems.
     */
    val videoItems = mutableListOf<Record>()

    /**
     * ObservableProperty calls afterChange on every assignment, even when the value is unchanged,
     * so each set triggers a refresh. The initial value does not trigger one.
     */
    var type: String by RefreshObserver(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 185), this)

    // Re-splits the items whenever the selected type changes.
    private class RefreshObserver(initialValue: String, private val owner: RecycledPhotosActivity) : ObservableProperty<String>(initialValue)
    {
        // The nested class calls the companion's refreshList on the owning activity.
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            refreshList(owner)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    override fun initView() {
        binding.toolbarLayout.toolbar.apply {
            title = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 13)
            // Tapping the navigation icon closes the screen.
            setNavigationOnClickListener { finish() }
        }

        // This will allow us to draw our views under the status bar.
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let the layout extend under the status bar, which is made transparent
            // above.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                // Reassigning attributes makes the window apply the changed layout params.
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }


        val fragments = mutableListOf<GalleryFragment>()
        val titles = mutableListOf<String>()
        titles.add(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 229))
        titles.add(StringDecoder.ByteStringDecoder.decodeString(byteArrayOf(), 22))
        binding.tabLayout.apply {
            // The tabCount == 0 check means only the first tab added is selected.
            titles.forEach { title -> addTab(newTab().also { it.text = title }, tabCount == 0) }
        }
        // Pages are added in the same order as the tab titles above.
        fragments.add(GalleryFragment.newInstance(StringDecoder.ByteStringDecoder.decodeString(byteArrayOf(), 192)))
        fragments.add(GalleryFragment.newInstance(StringDecoder.ByteStringDecoder.decodeString(byteArrayOf(), 82)))

        binding.viewPager.adapter = GalleryPagerAdapter(this, fragments, titles, supportFragmentManager, 1)
        binding.viewPager.addOnPageChangeListener(PreviewPageChangeListener(this))
        // Links the tabs to the pager so that selecting a tab and swiping a page stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.selectAllView.setOnClickListener(RegisterListener(this))
        binding.deleteView.setOnClickListener(ShowGalleryClickListener(this))

        // The observer is tied to this lifecycle and stops receiving updates once the screen is
        // destroyed.
        RecycledItemRegistry.instance.pending.observe(this, ListReplaceObserver(this))
    }

    /**
     * Enabled makes both actions clickable at full opacity; disabled makes them unclickable at
     * half opacity.
     */
    fun setTabsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.selectAllView.isClickable = true
            binding.deleteView.isClickable = true
            binding.selectAllView.alpha = 1f
            binding.deleteView.alpha = 1f
        } else {
            binding.selectAllView.isClickable = false
            binding.deleteView.isClickable = false
            binding.selectAllView.alpha = 0.5f
            binding.deleteView.alpha = 0.5f
        }
    }

    override fun createViewModel(): ObservableViewModel {
        val dataModel = RecycledRepository(GalleryDataBase.instance.galleryDao())
        // The factory supplies the repository over the gallery DAO. ViewModelProvider returns the
        // same instance for this owner across configuration changes.
        val viewModel = ViewModelProvider(this, RecycledViewModel.Factory(dataModel)).get(RecycledViewModel::class.java)
        return viewModel
    }

    override fun initData() {
    }

    companion object {

        @JvmStatic
        fun listForTab(recycledActivity: RecycledPhotosActivity): List<Record> {
            // Only a type equal to this decoded value selects imageItems; every other value falls
            // through to videoItems.
            return if (recycledActivity.type == StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 114)) {
                recycledActivity.imageItems
            } else {
                recycledActivity.videoItems
            }
        }

        @JvmStatic
        fun refreshList(recycledActivity: RecycledPhotosActivity) {
            // With no records, both lists are cleared and the actions are disabled whatever the
            // type.
            if (recycledActivity.allItems.isEmpty()) {
                recycledActivity.imageItems.clear()
                recycledActivity.videoItems.clear()
                recycledActivity.setTabsEnabled(false)
            } else {
                recycledActivity.let {
                    it.imageItems.clear()
                    it.videoItems.clear()
                    it.allItems.forEach { image ->
                        if (image.matchesFilter()) {
                            it.imageItems.add(image)
                        } else {
                            it.videoItems.add(image)
                        }
                    }
                }
                // Actions are disabled only when the list matching the current type is empty. A
                // type matching neither compared value leaves them enabled.
                if (recycledActivity.type == StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 155) && recycledActivity.imageItems.isEmpty()) {
                    recycledActivity.setTabsEnabled(false)
                } else if (recycledActivity.type == StringDecoder.ByteStringDecoder.decodeString(byteArrayOf(), 95) && recycledActivity.videoItems.isEmpty()) {
                    recycledActivity.setTabsEnabled(false)
                } else {
                    recycledActivity.setTabsEnabled(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared pending list so that the next screen does not start with leftover
        // items.
        RecycledItemRegistry.instance.pending.value = mutableListOf()
    }
}
