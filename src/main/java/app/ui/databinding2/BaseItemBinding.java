package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
   public final FontScaleTextView titleView;
   public final ImageView preIconView;
   public final FontScaleTextView authorView;
   public final ConstraintLayout rootLayout;

   public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView titleView, ImageView preIconView, FontScaleTextView authorView, ConstraintLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.preIconView = preIconView;
      this.authorView = authorView;
      this.rootLayout = rootLayout;
   }
}
