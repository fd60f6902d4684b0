/*
 * Receives ad results as a value consumer and forwards show, hide and click outcomes to a
 * lifecycle listener along with the stored activity. The ordinal of the result's status picks the
 * callback: 3 shows, 4 hides and 7 clicks. The payload is cast to AdEntry before it is passed on,
 * and any other status does nothing.
 */
package app.ui.activity.dpsdk;

import androidx.fragment.app.FragmentActivity;

import app.model.ValueConsumer;
import app.ad.slot.cache.model.AdResult;
import ad.source.config.AdEntry;
import app.event.bridge.LifecycleListener;

public final class ItemClickDispatcher implements ValueConsumer {
   public final LifecycleListener listener;
   public final FragmentActivity activity;

   public ItemClickDispatcher(LifecycleListener listener, FragmentActivity activity) {
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      LifecycleListener listener = this.listener;
      FragmentActivity activity = this.activity;

      // The cast requires every value handed to accept to be an AdResult; any other type throws
      // ClassCastException here.
      AdResult result = (AdResult) value;
      // dispatch by the ordinal of the result's status
      switch (result.getStatus().ordinal()) {
         case 3:
            // A null listener turns each branch into a no-op, so a dispatcher built without one
            // drops every result.
            if (listener != null) {
               listener.onShow(activity, (AdEntry) result.getPayload());
            }
            break;
         case 4:
            if (listener != null) {
               listener.onHide(activity, (AdEntry) result.getPayload());
            }
            break;
         case 7:
            if (listener != null) {
               listener.onClick(activity, (AdEntry) result.getPayload());
            }
            break;
         default:
      }
   }
}
