package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBrandItemBinding extends ViewDataBinding {
   public final FontScaleTextView titleView;
   public final FontScaleButton actionButton;
   public final ImageView preIconView;
   public final FontScaleTextView brandNameView;
   public final ImageView logoView;
   public final FontScaleTextView markView;
   public final ConstraintLayout rootLayout;

   public BaseBrandItemBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView titleView, FontScaleButton actionButton, ImageView preIconView, FontScaleTextView brandNameView, ImageView logoView, FontScaleTextView markView, ConstraintLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.preIconView = preIconView;
      this.brandNameView = brandNameView;
      this.logoView = logoView;
      this.markView = markView;
      this.rootLayout = rootLayout;
   }
}
