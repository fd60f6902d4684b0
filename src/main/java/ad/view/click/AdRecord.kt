/*
 * Wraps one loaded native ad, described by an AdKey and its ADParam, and turns it into an
 * AdCardInfo that the UI can show. createSlot builds the card once from the SDK's native data,
 * picking a video, image or provided view, and keeps it in a soft reference for reuse.
 * canRenderNow reports the first show exactly once and drops this record from the cache manager's
 * list. release clears the cached view and card and moves the ad into a closed or unlocked state
 * depending on whether it was shown.
 */
package ad.view.click

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.model.PairConsumer
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random

import ad.loader.container.AdViewLoader
import ad.status.dispatch.RewardAdCallback
import ad.manager.AppContextHolder
import ad.manager.AdStrategyManager
import ad.source.config.AdKey
import app.ad.AdHelper
import app.ad.loader.AdCacheManager
import app.ad.slot.cache.DefaultPlacement
import app.ad.slot.cache.model.AdCardInfo
import app.embed.codec.StringCodec
import app.file.storage.AppContext
import app.log.core.log
import app.view.ImageUrlView

import common.text.ByteStringDecoder

class AdRecord(
    val adKey: AdKey,
    val adParam: ADParam
) : AdViewLoader() {
    /**
     * Held softly, so the garbage collector may reclaim the card under memory pressure; createSlot
     * then rebuilds it.
     */
    private var cachedCard: SoftReference<AdCardInfo>? = null

    private val logTag = StringCodec.decode(byteArrayOf(), 38) + adKey.name + "]"
    private val adId = adParam.getId()
    private val ecpm: Int = adParam.getEcpm()
    /**
     * Ranking among records uses the eCPM read once at construction, not a live value.
     */
    val priority: Int get() = ecpm
    val state: Int get() = adParam.status
    override val type: String
        get() = adKey.type

    override fun createSlot(
        context: Context,
        localUid: String,
        lifecycleOwner: LifecycleOwner?,
        localUidStrategyContext: RewardAdCallback
    ): AdCardInfo {
        // A second call returns the same card while the soft reference still holds it, so views
        // and listeners are not built twice.
        cachedCard?.get()?.let { return it }

        val strategyManager = AdStrategyManager.shared()

        // Without native data for this ADParam no card can be built, so the call fails with an
        // exception instead of returning null.
        val chKit = AppContextHolder.getInstance().getNativeData(adParam)
            ?: throw Exception(StringCodec.decode(byteArrayOf(), 119))

        adParam.setPositionName(localUid)

        val cardId = adParam.getId()
        val title = chKit.ooOo0oOO() ?: ""
        val text = chKit.oooOo000() ?: ""
        val btnTxt = chKit.o0Ooo00() ?: StringCodec.decode(byteArrayOf(), 154)
        val btnImg = chKit.mIconUrl ?: ""
        val appLogo = chKit.mLogoBitmap
        val type = chKit.renderType
        // Maps the render type to a numeric card type: three known values give 1, 3 and 2, and
        // anything else gives 4; 3 selects the video path below.
        val adType = when(type){
            ByteStringDecoder.decode(byteArrayOf(), 240)->1
            StringCodec.decode(byteArrayOf(), 196)->3
            ByteStringDecoder.decode(byteArrayOf(), 154)->2
            else-> 4
        }

       // Used only when the native data supplies no ready view of its own.
       val renderView = chKit.oO0OoOO() ?: run {
           DefaultPlacement.log(logTag, StringCodec.decode(byteArrayOf(), 226))
            // Picks one entry at random from the image list; a null or empty list yields an empty
            // URL.
            val imgUrl = chKit.mImageList?.let { imgList ->

                imgList.randomOrNull(Random)
            }?: ""
           if (adType==3) {

               VideoView(context).apply {
                   val metadata = MediaMetadata.Builder().apply {
                       putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                   }.build()
                   
                   // Set source, optionally setting the metadata
                   val video = MediaPlayer(context)
                   val item = UriMediaItem.Builder(Uri.parse(imgUrl)).apply { setMetadata(metadata) }.build()

                   setPlayer(video)

                   // Set a media item to the video player, make it to be the current one.
                   video.setMediaItem(item)
                   // Playback starts only after prepare completes, and the callback runs on a new
                   // single-thread executor.
                   video.prepare().addListener({ video.play() }, Executors.newSingleThreadExecutor())
                   // Ties the player to the caller's lifecycle when an owner is given; with no
                   // owner, nothing observes it.
                   lifecycleOwner?.lifecycle?.addObserver(MediaObserver(video))
               }
            }else{
               ImageUrlView(context).apply {
                   scaleType = ImageView.ScaleType.FIT_CENTER
                   imageUrl = imgUrl
               }
           }
       }
        val adSource = AdHelper.getAdSource(adParam)
        // For the one ad source matched here, the view is wrapped in a new RelativeLayout.
        val viewFinal = if (adSource == AdSource.MTG) {

            // An Android view can have only one parent, so its old parent is emptied before the
            // view is added to the new layout.
            RelativeLayout(AppContext.context).also { parent ->
                renderView?.parent?.let {
                    if (it is ViewGroup) {
                        it.removeAllViews()
                    }
                }
                parent.addView(renderView)
            }

        }else renderView
        val adInstanceInfo =
            AdCardInfo(cardId,
                        title,
                        text,
                        viewFinal,
                        adType,
                chKit.mImageList,
                btnTxt,
                btnImg,
                appLogo)

        // Width and height come from the params as dp strings and fall back to 0 when missing or
        // not numeric.
        val viewRawWidth = (adParam.getParams()[ByteStringDecoder.decode(byteArrayOf(), 139)] as String?)?.toFloatOrNull() ?: 0f
        val viewRawHeight = (adParam.getParams()[ByteStringDecoder.decode(byteArrayOf(), 202)] as String?)?.toFloatOrNull() ?: 0f
        // Converts dp to pixels with rounding, e.g. 100 dp at density 1.5 gives 150.5, which
        // truncates to 150. The width is stored in viewType and the height in position.
        adInstanceInfo.viewType = (viewRawWidth * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        adInstanceInfo.position = (viewRawHeight * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        DefaultPlacement.log(logTag, StringCodec.decode(byteArrayOf(), 219) + adType + ByteStringDecoder.decode(byteArrayOf(), 151) + viewRawWidth + StringCodec.decode(byteArrayOf(), 151) + viewRawHeight)
        @Suppress("UNCHECKED_CAST")
        adInstanceInfo.binder = NativeAdRenderer(chKit) as PairConsumer<ViewGroup, List<View>>
        adInstanceInfo.clickListener = AdClickListener(localUidStrategyContext)
        this.cachedCard = SoftReference(adInstanceInfo)
        return adInstanceInfo
    }


    /**
     * Makes the show reporting in canRenderNow happen at most once, even across threads.
     */
    private val shownFlag = AtomicBoolean(false)

    /**
     * Always returns true. Only the first call fires the show callbacks and removes this record
     * from the cache list stored under its key's tag.
     */
    override fun canRenderNow(): Boolean {
        if (shownFlag.compareAndSet(false, true)) {
            DefaultPlacement.log(logTag, ByteStringDecoder.decode(byteArrayOf(), 231))
            adParam.onSelfShow()
            adParam.onADShow()
            AdCacheManager.getInstance().let { manager ->
                manager.adsByKey[this.adKey.tag]?.let { list ->
                   if (!list.isNullOrEmpty()) {
                        list.remove(this)
                   }
                }
            }
        }
        return true
    }


    /**
     * Also clears the status listener stored for this ad's id. The card and status change only
     * when AdHelper says the key is available: a shown ad is closed, and an unshown one gets lock
     * status 0.
     */
    fun release() {
        cachedView = null
        val s = AdStrategyManager.shared()
        adParam.let { s.statusListenersById.put(it.getId(), null) }
        if (AdHelper.isAdAvailable(this.adKey)) {
            cachedCard = null
            DefaultPlacement.log(logTag, ByteStringDecoder.decode(byteArrayOf(), 37) + shownFlag.get())
            if (shownFlag.get()) {
                adParam.setStatusClosed()
            }else{
                adParam.setLockStatus(0)
            }
        }
    }



    /**
     * Holds the constant UNSET, whose value is 0.
     */
    companion object {
        /**
         * 值为0
         */
        const val UNSET = 0

    }
}
