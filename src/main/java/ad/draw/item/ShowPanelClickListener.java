/*
 * Undoes the collapsed state: it clears the closed-card flag, shows the big card and the
 * small-card button layout, hides the small card and turns the marquee back on.
 */
package ad.draw.item;

import android.view.View;

/**
 * Click listener to restore the action panel from collapsed mode.
 */
public class ShowPanelClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder holder;

    public ShowPanelClickListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.isCardClosed = false;
        holder.bigCardLayout.setVisibility(View.VISIBLE);
        holder.smallCardBtnLayout.setVisibility(View.VISIBLE);
        holder.smallCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
