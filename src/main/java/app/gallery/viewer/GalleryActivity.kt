package app.gallery.viewer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryAdapter
import app.cleanup.media.AlbumFragment
import app.cleanup.adapter2.GalleryPreviewAdapter2
import app.gallery.holder.SwipeToDeleteCallback
import app.gallery.job.recycled.MediaRemover
import app.gallery.preview2.CloseClickListener
import app.gallery.preview2.DragModeLambda
import app.gallery.preview2.GalleryItemClickListener
import app.gallery.preview2.ListUpdateObserver
import app.gallery.preview2.PageDataObserver
import app.gallery.preview2.PageSelectLambda
import app.gallery.preview2.PreviewScrollListener
import app.gallery.preview2.RemoveStatusHandler
import app.gallery.preview2.ShowDialogClickListener
import app.gallery.preview2.ThumbnailScrollListener
import app.gallery.preview2.ThumbnailSelectListener
import app.gallery.preview2.databinding.ActivityGalleryBinding
import app.gallery.recycle.task.SerialTaskQueue
import app.gallery.recycle.task.Task
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import app.media.model.HeaderEntry
import app.media.model.TrackRecord
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref

/**
 * The album browser: the device's pictures and videos as a preview list over a thumbnail strip that scroll together.
 * A preview swiped away goes into the recycle bin (MediaRemover); the summary line adds up what went there.
 * Written from its listeners in app.gallery.preview2 (they name it under five packages; all point here).
 */
class GalleryActivity : AppCompatActivity() {

    /** Which list the user is moving: the other one follows it. */
    enum class GalleryDrag { NONE, THUMBNAIL, PREVIEW, DELETE }

    lateinit var binding: ActivityGalleryBinding

    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository()))[GalleryViewModel::class.java]
    }

    /** The media shown. */
    val items = ArrayList<TrackRecord>()

    /** Media swiped away whose removal is under way. */
    val removedItems = ArrayList<TrackRecord>()

    /** Media moved into the recycle bin on this page. */
    val records = ArrayList<TrackRecord>()

    val thumbnailAdapter = MultiTypeAdapter()
    val pagerAdapter = MultiTypeAdapter()

    /** The thumbnail strip's layout: its centred thumbnail is the selected one. */
    lateinit var pageModel: GalleryLayoutManager

    var dragState = GalleryDrag.NONE

    /**
     * The album guide shown by the guide button; CleanupGuideDialog is not set here, as it parses hidden colours as it
     * opens.
     */
    var dialogRunner: DialogFragment? = null

    /** The bucket picker, made when the buckets first arrive (ListUpdateObserver). */
    var albumFragment: AlbumFragment? = null

    /** The bucket picked there (MenuActionTwo): its cover and its key, the bucket whose media [refresh] loads. */
    var selectedId: String? = null
    var selectedKey: String? = null

    /** Run when the user answers the system's request to delete a file the app does not own. */
    var resetCallback: (() -> Unit)? = null

    private val removeQueue = SerialTaskQueue()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.closeView.setOnClickListener(CloseClickListener(this))
        binding.guideView.setOnClickListener(ShowDialogClickListener(this))

        thumbnailAdapter.register(TrackRecord::class.java, GalleryAdapter().apply {
            itemClickListener = ThumbnailSelectListener(this@GalleryActivity)
        })
        pagerAdapter.register(TrackRecord::class.java, GalleryPreviewAdapter2())

        val previewLayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewList.layoutManager = previewLayout
        binding.previewList.adapter = pagerAdapter
        val previewSnap = PagerSnapHelper()
        previewSnap.attachToRecyclerView(binding.previewList)
        val onPageSelected = PageSelectLambda(this)
        binding.previewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val page = previewSnap.findSnapView(previewLayout) ?: return
                val position = previewLayout.getPosition(page)
                if (position in items.indices) onPageSelected(position)
            }
        })
        ItemTouchHelper(SwipeToDeleteCallback({ position -> removeAt(position) }, DragModeLambda(this)))
            .attachToRecyclerView(binding.previewList)

        pageModel = GalleryLayoutManager(this)
        pageModel.attach(binding.thumbnailList)
        pageModel.onItemSelectedListener = GalleryItemClickListener
        binding.thumbnailList.adapter = thumbnailAdapter

        // A preview is as wide as this many thumbnails: the strip moves that much slower than the previews.
        val ratio = PREVIEW_WIDTH_DP / THUMBNAIL_WIDTH_DP
        binding.previewList.addOnScrollListener(
            PreviewScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        binding.thumbnailList.addOnScrollListener(
            ThumbnailScrollListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )

        viewModel.buckets.observe(this, PageDataObserver<Any>(this))
        viewModel.mediaItems.observe(this, ListUpdateObserver<HeaderEntry>(this))
        viewModel.getBuckets(this)
        viewModel.getMediaData(this, Int.MIN_VALUE.toString(), PAGE_SIZE, 0, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DELETE && resultCode == RESULT_OK) {
            resetCallback?.invoke()
        }
        resetCallback = null
    }

    /** Loads the media of the picked bucket ([selectedKey]; all media until one is picked). */
    fun refresh() {
        viewModel.getMediaData(this, selectedKey ?: Int.MIN_VALUE.toString(), PAGE_SIZE, 0, "")
    }

    /** Moves the swiped preview's medium into the recycle bin. */
    fun removeAt(position: Int) {
        if (dragState != GalleryDrag.DELETE || position !in items.indices) return
        dragState = GalleryDrag.NONE
        remove(items[position])
    }

    private fun remove(item: TrackRecord) {
        if (!removedItems.contains(item)) removedItems.add(item)
        removeQueue.enqueue(MediaRemover(Task.ValueHolder(item), this, RemoveStatusHandler(this, item)))
    }

    /** Makes [item] the current one: the strip centres its thumbnail. */
    fun showItem(item: TrackRecord) {
        val index = items.indexOf(item)
        if (index < 0) return
        pageModel.selectedIndex = index
        binding.thumbnailList.scrollToPosition(index)
        updateState()
    }

    /** Shows the medium at [index] in the previews (a thumbnail was picked). */
    fun setSelectedIndex(index: Int) {
        if (index !in items.indices) return
        pageModel.selectedIndex = index
        dragState = GalleryDrag.NONE
        binding.previewList.scrollToPosition(index)
        updateState()
    }

    /** Back to the first medium after the list was loaded again. */
    fun resetPages() {
        pageModel.selectedIndex = 0
        dragState = GalleryDrag.NONE
        binding.previewList.scrollToPosition(0)
        binding.thumbnailList.scrollToPosition(0)
        updateState()
    }

    /** Keeps the selection inside the list after a medium left it. */
    fun refreshLayout() {
        if (pageModel.selectedIndex >= items.size) pageModel.selectedIndex = maxOf(items.size - 1, 0)
    }

    /** The title: the current medium's place in the list. */
    fun updateState() {
        binding.titleView.text = if (items.isEmpty()) "" else "${pageModel.selectedIndex + 1}/${items.size}"
    }

    companion object {
        /** The request code of the system's delete consent (MediaRemover asks with it). */
        const val REQUEST_DELETE = 100
        const val PAGE_SIZE = 500
        private const val PREVIEW_WIDTH_DP = 296f
        private const val THUMBNAIL_WIDTH_DP = 60f

        /** The user let the app delete [item]: its removal runs again. */
        @JvmStatic
        fun resetGallery(activity: GalleryActivity, item: TrackRecord) {
            activity.remove(item)
        }
    }
}
