package app.ad.slot.cache.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.model.PairConsumer

/**
 * 广告卡片绑定信息。
 *
 * @param adType       广告类型
 * @param title        广告标题
 * @param subtitle     广告描述
 * @param adView       广告 View
 * @param iconRes      图标资源 ID
 * @param tags         标签列表
 * @param ctaText      CTA 按钮文案
 * @param landingUrl   落地页地址
 */
data class AdCardInfo(
    val adType: Int,
    val title: String,
    val subtitle: String,
    val adView: View,
    val iconRes: Int,
    val tags: List<String>?,
    val ctaText: String,
    val landingUrl: String,
    val image: Bitmap?,
) {
    /**
     * 使用时候补充信息
     */
    var viewType:Int = 0;
    var clickListener : View.OnClickListener? = null;
    var  position : Int=0;
    var  binder : PairConsumer<ViewGroup,List<View>>? =null;
}
