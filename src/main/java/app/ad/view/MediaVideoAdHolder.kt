/*
 * Inflates a video media ad layout and gives the base view factory its title, container and logo
 * views from that binding. The getters return null until inflateView has run, and the description
 * view is left to the base class.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.news.modules.content.databinding.NewsAdTmplMediaVideoBinding

class MediaVideoAdHolder : BaseNotificationViewFactory() {
    /**
     * Each inflateView call overwrites this, so the getters always refer to the latest inflated
     * layout.
     */
    var binding: NewsAdTmplMediaVideoBinding? = null

    //运营者标题
    override fun createTitleView(): TextView? = binding?.adTitleView
    //外包装布局
    override fun createContainerGroup(): ViewGroup? = binding?.containerLayout
    //获取内部布局
    override fun inflateView(context: Context, parent: ViewGroup, data: AdCardInfo): View {
        // The view is inflated with parent's layout params but not attached; the caller attaches
        // the returned root.
        binding =
            NewsAdTmplMediaVideoBinding.inflate(LayoutInflater.from(context), parent, false)// binding内部的view
        return binding!!.root
    }
    //获取logo图片
    override fun createImageView(): ImageView? = binding?.adLogoView
}
