/*
 * Binds placeholder items to an empty card view sized to match real cards. The two static size
 * helpers derive one dimension from the other: in thumb mode 3 with a positive card height, the
 * height is fixed from dp and the width follows from it; otherwise the width comes from the screen
 * width and the height follows from the width.
 */
package app.video.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import ad.feed.material.Placeholder;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class EmptyCardDelegate extends ItemBinder {
    public DPWidgetVideoCardParams params;
    public int thumbMode;
    public RecyclerView recyclerView;

    @Override
    public boolean matches(Object j, int i) {
        return j instanceof Placeholder;
    }

    @Override
    public Object createItem() {
        // Inflated against recyclerView without attaching it, so layout params exist and can be
        // resized; params must be set before this runs.
        View inflate = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.ttdp_video_card_empty_item, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = getCardWidth(thumbMode, params.mCardHeight);
            layoutParams.height = getCardHeight(thumbMode, params.mCardHeight);
            inflate.setLayoutParams(layoutParams);
        }
        return inflate;
    }

    @Override
    public void bind(ItemViewHolder itemViewHolder, Object j, int i) {
    }

    /**
     * Calls getCardHeight only in the mode-3 positive-height case, where getCardHeight returns
     * directly, so the two methods never loop. Example: mode 3 with height 200 gives dp2px(200)
     * divided by 1.3562753.
     */
    public static int getCardWidth(int thumbMode, int cardHeight) {
        int orientedWidth;
        float cardWidthDivisor = thumbMode == 2 ? 2.586207f : 1.5182186f;
        if (thumbMode == 3 && cardHeight > 0) {
            orientedWidth = (int) (getCardHeight(thumbMode, cardHeight) / 1.3562753f);
        } else {
            orientedWidth = (int) (ScreenUtils2.getOrientedWidth(AppContextHolder.context) / cardWidthDivisor);
        }
        return orientedWidth;
    }

    public static int getCardHeight(int thumbMode, int cardHeight) {
        return (thumbMode != 3 || cardHeight <= 0) ? (int) (getCardWidth(thumbMode, cardHeight) * 1.3562753f) : ScreenUtils2.dp2px(cardHeight);
    }
}
