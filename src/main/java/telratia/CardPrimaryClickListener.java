/*
 * Minimal click handler that only runs the card's shared click handling, with no activation report
 * and no listener callback.
 */
package telratia;

import android.view.View;

public class CardPrimaryClickListener implements View.OnClickListener {

    public final SingleCardView card;

    public CardPrimaryClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.handleClick(card);
    }
}
