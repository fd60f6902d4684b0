/*
 * Holds the title, logo, mark and frame container views of a text ad layout. AdTitleBinding sets
 * them once after mapping, so callers can use them through this base type.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
   public static final int rootBindingId = 0;
   public final TextView titleView;
   public final ImageView logoView;
   public final TextView markView;
   public final FrameLayout containerView;

   public BaseTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView logoView, TextView markView, FrameLayout containerView) {
      // AdTitleBinding passes 0 for localFieldCount, so no observable fields are tracked.
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.logoView = logoView;
      this.markView = markView;
      this.containerView = containerView;
   }
}
