/*
 * Holds the logo, frame container and title views that ad item bindings such as
 * AdTitleAuthorBinding map from their layouts. Callers can therefore reach those views through
 * this base type.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdBinding extends ViewDataBinding {
   public static final int rootBindingId = 0;
   public final ImageView adLogoView;
   public final FrameLayout containerLayout;
   public final TextScaleTextView adTitleView;

   public BaseAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adLogoView, FrameLayout containerLayout, TextScaleTextView fromView, TextScaleTextView markView, TextScaleTextView adTitleView) {
      // localFieldCount tells ViewDataBinding how many observable fields to track.
      // AdTitleAuthorBinding passes 0.
      super(bindingComponent, root, localFieldCount);
      this.adLogoView = adLogoView;
      this.containerLayout = containerLayout;
      this.adTitleView = adTitleView;
   }
}
