/*
 * Click handler that, on a tap, builds an event from the held AdPlayHelper and dispatches it on
 * that same helper with code 16.
 */
package app.video.card;

import android.view.View;

public class VideoCardEnterClickListener implements View.OnClickListener {
    public final AdPlayHelper cardList;

    public VideoCardEnterClickListener(AdPlayHelper cardList) {
        this.cardList = cardList;
    }

    @Override
    public void onClick(View view) {
        AdPlayHelper cardList = this.cardList;
        AdPlayHelper.dispatch(cardList, AdPlayHelper.buildEvent(cardList, null), 16);
    }
}
