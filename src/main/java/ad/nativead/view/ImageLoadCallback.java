/*
 * Image-loading callback that puts a loaded bitmap into the right part of an ActionButtonHolder,
 * depending on its isExpanded flag. In the expanded state the bitmap is saved as the holder's big
 * image. It then fills both the big image view and the blur view, and the loading view is hidden.
 * In the collapsed state the bitmap is saved as the small image and shown in the loading view
 * itself. An error only hides the loading view.
 */
package ad.nativead.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.picture.loader.PictureFacade;

public class ImageLoadCallback implements PictureFacade.FacadeCallback {
    /** 视图持有者引用 */
    public final ActionButtonHolder viewHolder;

    public ImageLoadCallback(ActionButtonHolder holder) {
        this.viewHolder = holder;
    }

    /**
     * 图片加载成功回调，根据展开状态分发显示
     * @param unused 标识
     * @param loadedBitmap 加载到的位图
     */
    @Override
    public void onSuccess(String unused, Bitmap loadedBitmap) {
        ActionButtonHolder holder = this.viewHolder;
        // isExpanded is read when the callback fires, not when the load started.
        if (holder.isExpanded) {
            // 展开状态：在大图容器中展示
            holder.imageHolder.bigBitmap = loadedBitmap;
            holder.loadingView.setVisibility(View.GONE);
            holder.bigImageView.setImageBitmap(holder.imageHolder.bigBitmap);
            holder.bigContainer.setVisibility(View.VISIBLE);
            // The blur view shows the same big bitmap, centred and scaled to fit. The area around
            // it is filled with a semi-transparent black background (alpha 0x80).
            holder.blurImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.blurImageView.setImageBitmap(holder.imageHolder.bigBitmap);
            holder.blurImageView.setBackgroundColor(Color.parseColor("#80000000"));
        } else {
            // 收缩状态：以缩略图显示
            holder.smallBitmap = loadedBitmap;
            // Collapsed: the loading view is reused as the thumbnail, so it is not hidden here.
            holder.loadingView.setImageBitmap(loadedBitmap);
        }
    }

    /**
     * 图片加载失败回调：隐藏加载指示器
     * @param unused 标识
     * @param errorDescription 错误信息
     */
    @Override
    public void onError(String unused, String errorDescription) {
        // The other views are left unchanged, so no image or container becomes visible after a
        // failure.
        this.viewHolder.loadingView.setVisibility(View.GONE);
    }
}
