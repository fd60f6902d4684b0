/*
 * Base for draw-feed ad view holders, giving lifecycle, visibility and dialog or dislike binding
 * hooks as empty methods. Subclasses override only the hooks they need.
 */
package ad.draw.item;

import android.app.Activity;

import app.draw.guide.BaseViewHolder;
import ad.feed.bridge.AdController;

/**
 * 广告ViewHolder基类
 *
 * <p>定义生命周期回调方法的空实现。
 *
 * @param <DT> 数据类型
 */
public abstract class BaseDrawAdHolder<DT> extends BaseViewHolder<DT> {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onAdShown() {
    }

    public void onAdHidden() {
    }

    public void bindActivity(Activity activity, AdController.DialogListener listener) {
    }

    public void bindDislike(Activity activity, AdController.DislikeListener listener) {
    }

    public void setVisibleState(boolean isVisible) {
    }
}
