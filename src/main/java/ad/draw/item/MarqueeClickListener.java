package ad.draw.item;

import android.view.View;

/**
 * Collapses the big card into the small card layouts and turns on the marquee. It marks the card
 * as closed.
 */
public class MarqueeClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder holder;

    public MarqueeClickListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.isCardClosed = true;
        holder.smallCardBtnLayout.setVisibility(View.VISIBLE);
        holder.smallCardSourceLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
