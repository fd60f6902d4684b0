/*
 * A RecyclerView view holder that caches child views by id and offers chained setters for text,
 * text color, click listeners and a cover image. Every setter goes through findView, so each id is
 * looked up in the item view once and later calls hit the cache.
 */
package app.ui.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.ui.image.ImageLoadRequest;

public class ItemViewHolder  extends RecyclerView.ViewHolder {

    public SparseArray<View> views;
    public View rootView;
    public Context context;
    public static final int DEFAULT_TYPE = 0;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        views = new SparseArray<>();
    }


    //加载视频封面图，未给出尺寸时按控件大小适配
    public ItemViewHolder loadVideoCover(int resId, String imageUrl, int width, int height) {
        ImageView image = (ImageView) findView(resId);
        // The image request comes from s_2.o0Ooo00(context).oooOo000(imageUrl). It is tagged,
        // decoded as RGB_565, given a placeholder and center crop, and then loaded into the
        // ImageView.
        ImageLoadRequest request = s_2.o0Ooo00(context).oooOo000(imageUrl);
        request.tag("draw_video");
        request.data.config = Bitmap.Config.RGB_565;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.centerCrop();
        // The bitmap is resized only when both sizes are positive. A zero or negative value in
        // either one, such as 0 x 300, makes the request size itself to the target view instead.
        if (width > 0 && height > 0) {
            request.data.resize(width, height);
        } else {
            request.fitToTarget = true;
        }
        request.into(image, null);
        return this;
    }

    public ItemViewHolder setItemClickListener(int resId, View.OnClickListener listener) {
        findView(resId).setOnClickListener(listener);
        return this;
    }


    public ItemViewHolder setText2(int id, String txt) {
        TextView tv = findView(id);
        tv.setText(txt);
        return this;
    }

    public ItemViewHolder setTextColor2(int id, int colorValue) {
        TextView tv = findView(id);
        tv.setTextColor(colorValue);
        return this;
    }

    public <T extends View> T findView(int viewId) {
        View view = this.views.get(viewId);
        // A null result is cached too, so an id missing from the layout is searched again on every
        // call, and setters such as setText2 then fail with NullPointerException.
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }
}
