// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the live-card list; it keeps the position of the
// card last played or paused.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    /** Position of the card that plays. */
    public int ooOoo_4;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInit(boolean init) { }

    /** Plays the card at the position. */
    public void oO0OoOO(int position) {
        ooOoo_4 = position;
    }

    /** Pauses the card at the position. */
    public void ooOo0oOO(int position, boolean pause) {
        ooOoo_4 = position;
    }
}
