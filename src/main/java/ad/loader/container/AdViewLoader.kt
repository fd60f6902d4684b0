/*
 * Builds the view for an ad placement. A subclass supplies the card info, a factory chosen from
 * that info renders the content, and the result is wrapped in a scaled container sized from the
 * same info. Render readiness is checked through the subclass once the container has been laid
 * out.
 */
package ad.loader.container

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.ViewFactory
import ad.status.dispatch.RewardAdCallback
import ad.view.click.AdViewHost
import app.view.ScaledFrameLayout
import androidx.lifecycle.LifecycleOwner
import render.view.factory.CardViewFactory
import render.view.factory.DefaultViewFactory
import java.lang.ref.SoftReference

abstract class AdViewLoader{

    @JvmField
    var cachedView: SoftReference<View>? = null

    // 广告源类型
    abstract val type: String

    @Throws(Exception::class)
    fun createView(placementName: String, adView: AdViewHost, viewFactory: ViewFactory?, dismiss: RewardAdCallback):View{
        // Throws when the host has no context. The activity is passed on only if it is a
        // FragmentActivity; otherwise null is passed.
        val context = adView.context ?: throw Exception(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 98))
        val activity = adView.activity
        val slotInfo = createSlot(context, placementName, activity as? FragmentActivity, dismiss)
        // The elvis applies only to the else branch. An iconRes of 4 always gets CardViewFactory;
        // any other value uses the given factory, or DefaultViewFactory when that is null.
        val factory = if(slotInfo.iconRes == 4) CardViewFactory() else viewFactory
            ?: DefaultViewFactory()

        val rootContainer = ScaledFrameLayout(context)
        // 布局完成后再判断是否可以渲染
        if (rootContainer.isLaidOut && !rootContainer.isLayoutRequested) {
            canRenderNow()
        } else {
            rootContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    canRenderNow()
                }
            })
        }

        val adledView = factory.createView(context, rootContainer, slotInfo)
        // The content's padding moves onto the container and is cleared on the content, so it is
        // applied only once.
        rootContainer.setPadding(adledView.paddingStart, adledView.paddingTop, adledView.paddingEnd, adledView.paddingBottom)
        adledView.setPadding(0,0,0,0)
        // Container width, height and layout state come from the card info's viewType, position
        // and iconRes; scale starts at 1.
        rootContainer.contentWidth = slotInfo.viewType
        rootContainer.contentHeight = slotInfo.position
        rootContainer.layoutState = slotInfo.iconRes
        rootContainer.contentScale=1f
        rootContainer.addView(adledView)
        return rootContainer
    }

    abstract fun createSlot(application: Context, placementName: String, activity: LifecycleOwner?, dismiss: RewardAdCallback):AdCardInfo

    /**
     * createView does not use the boolean result.
     */
    abstract fun canRenderNow(): Boolean
}
