/*
 * Handles a tap on a single video card: it runs the card's shared click handling, reports
 * activation with the card's scene, then passes the clicked item's group id to the widget
 * listener.
 */
package telratia;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import java.util.HashMap;

import app.session.AppActivateReporter;

public class CardClickListener implements View.OnClickListener {

    public final SingleCardView card;

    public CardClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.handleClick(card);
        AppActivateReporter reporter = card.reporter;
        if (reporter != null) {
            // The scene is null when the card has no params, so activation is still reported, just
            // without a scene.
            reporter.reportActivate(card.params == null ? null : card.params.mScene);
        }

        DPWidgetVideoSingleCardParams params = card.params;
        if (params != null && params.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", card.feedItem.groupId);
            card.params.mListener.onDPClick(map);
        }
    }
}
