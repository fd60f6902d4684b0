/*
 * Caches a row's child views by id and offers setters that return this, so calls can be chained.
 * Every setter goes through findView, which looks each id up once and serves later calls from the
 * cache. loadImage builds an image request with a placeholder and center crop, then either resizes
 * to a fixed size or sizes to the view.
 */
package app.ui.cell;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.ui.image.ImageLoadRequest;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemBinder binder;
    /**
     * Keyed by view id, filled lazily by findView and never cleared.
     */
    public final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used.
     */
    public <T extends View> T findView(int id) {
        T view = (T) this.views.get(id);
        if (view != null) {
            return view;
        }
        T view2 = (T) this.itemView.findViewById(id);
        this.views.put(id, view2);
        return view2;
    }

    public ItemViewHolder setVisible(int id, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The view under id must be a TextView, or this throws ClassCastException.
     */
    public ItemViewHolder setText(int id, String text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    public ItemViewHolder setTextSize(int id, float size) {
        ((TextView) findView(id)).setTextSize(size);
        return this;
    }

    public ItemViewHolder setTextColor(int id, int color) {
        ((TextView) findView(id)).setTextColor(color);
        return this;
    }

    /** The news rows' names for setText, setTextSize and setTextColor. */
    public ItemViewHolder setText3(int id, String text) {
        return setText(id, text);
    }

    public ItemViewHolder setTextSize2(int id, float size) {
        return setTextSize(id, size);
    }

    public ItemViewHolder setTextColor3(int id, int color) {
        return setTextColor(id, color);
    }

    public ItemViewHolder loadImage(int id, String url, int w, int h) {
        ImageView view = findView(id);
        ImageLoadRequest request = s_2.o0Ooo00(this.itemView.getContext()).oooOo000(url);
        request.tag("draw_video");
        // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
        request.data.config = Bitmap.Config.RGB_565;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.centerCrop();
        // Both sizes must be positive. For example, w=0 and h=300 falls through to sizing by the
        // view.
        if (w > 0 && h > 0) {
            request.data.resize(w, h);
        } else {
            // Without a known size, scale to the target view
            request.fitToTarget = true;
        }
        request.into(view, null);
        return this;
    }
}
