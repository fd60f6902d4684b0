package ad.draw.item;

import android.view.View;

/** The copy-link button of a draw item: copies the item's link. */
public class CopyLinkClickListener implements View.OnClickListener {
    public final DrawHolder holder;

    public CopyLinkClickListener(DrawHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        new CopyUrlAction(holder).onCopy();
    }
}
