/*
 * A click listener that reads the AdCardInfo's click listener on each click and passes the clicked
 * view to it. It does nothing when the card has no listener.
 */
package app.events.dispatch.ui;

import android.view.View;

import app.ad.slot.cache.model.AdCardInfo;
import app.kotlin.runtime.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {
    public final AdCardInfo target;

    @Override
    public final void onClick(View view) {
        AdCardInfo adCardInfo = this.target;
        Intrinsics.checkNotNullParameter(adCardInfo, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 243));
        // The listener is read at click time, so one set on the card after this forwarder was
        // built is still used.
        View.OnClickListener onClickListener = adCardInfo.getClickListener();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public ClickForwarder(AdCardInfo adCardInfo) {
        this.target = adCardInfo;
    }
}
