package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdBinding extends ViewDataBinding {
   public static final int rootBindingId = 0;
   public final ImageView adLogoView;
   public final FrameLayout containerLayout;
   public final FontScaleTextView adTitleView;

   public BaseAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adLogoView, FrameLayout containerLayout, FontScaleTextView fromView, FontScaleTextView markView, FontScaleTextView adTitleView) {
      super(bindingComponent, root, localFieldCount);
      this.adLogoView = adLogoView;
      this.containerLayout = containerLayout;
      this.adTitleView = adTitleView;
   }
}
