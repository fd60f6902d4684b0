package app.dp.textchain;

import android.content.Context;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;

import java.util.List;

import ad.feed.material.FeedItem;

/** The text chain's view: the items' titles, one line at a time in turn; a tapped title opens its item. */
public class TextLinkView extends ViewFlipper {

    public TextLinkView(Context context) {
        super(context);
        setFlipInterval(3000);
    }

    public void bind(List<FeedItem> items, DPWidgetTextChainParams params, String method) {
        stopFlipping();
        removeAllViews();
        if (items == null) {
            return;
        }
        for (FeedItem item : items) {
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setText(item.title);
            TextLinkNativeData data = new TextLinkNativeData(item, method, params);
            title.setOnClickListener(v -> data.enterDetail());
            addView(title);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
