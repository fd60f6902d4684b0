package app.ui.activity.dpsdk;

import androidx.fragment.app.FragmentActivity;

import app.model.ValueConsumer;
import app.ad.slot.cache.model.AdResult;
import app.main.ad.slot.cache.model.data.AdData;
import app.main.ad.slot.event.bridge.AdLifecycleListener;

public final class ItemClickDispatcher implements ValueConsumer {
   public final AdLifecycleListener listener;
   public final FragmentActivity activity;

   public ItemClickDispatcher(AdLifecycleListener listener, FragmentActivity activity) {
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      AdLifecycleListener listener = this.listener;
      FragmentActivity activity = this.activity;

      AdResult result = (AdResult) value;
      // dispatch by the ordinal of the result's status
      switch (result.status.ordinal()) {
         case 3:
            if (listener != null) {
               listener.onShow(activity, (AdData) result.payload);
            }
            break;
         case 4:
            if (listener != null) {
               listener.onHide(activity, (AdData) result.payload);
            }
            break;
         case 7:
            if (listener != null) {
               listener.onClick(activity, (AdData) result.payload);
            }
            break;
         default:
      }
   }
}
