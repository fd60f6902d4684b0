/*
 * Clears the closed-card flag and hides the overlay first. It then hides the cards and resets the
 * flags before showing this ad's cards, so setupPlayer starts from a fresh card state at the
 * stored position.
 */
package ad.draw.item;

import android.view.View;

import ad.feed.bridge.AdController;

/**
 * Hides the cover layout and sets up the player again for the ad.
 */
public class ResumeClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder owner;
    public final AdController item;
    public final int position;

    public ResumeClickListener(DrawVideoAdHolder owner, AdController item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.isCardClosed = false;
        owner.overLayout.setVisibility(View.GONE);
        owner.hideCards();
        owner.resetFlags();
        owner.showCardsForAd(item);
        owner.setupPlayer(true, item, position);
    }
}
