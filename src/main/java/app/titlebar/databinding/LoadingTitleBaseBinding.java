/*
 * Base binding for a layout with a title bar, a content frame and a loading indicator with a text
 * label. The content, loading, text-scale icon and time views are exposed as final fields that are
 * set once in the constructor.
 */
package app.titlebar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class LoadingTitleBaseBinding extends ViewDataBinding {
  /**
   * The subclass casts each mapped view to the parameter type at its position, so the slot order
   * there must follow this parameter list exactly.
   */
  public LoadingTitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout contentLayout, LinearLayout loadingLayout, ProgressBar loadingProgress,
      TextView loadingText, ConstraintLayout titleLayout, EmptyStatusBarView titleStatus,
      ImageView textScaleIcon, TextView titleTimeText) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.textScaleIcon = textScaleIcon;
    this.titleTimeText = titleTimeText;
  }

  public final FrameLayout contentLayout;

  public final LinearLayout loadingLayout;

  public final ProgressBar loadingProgress;

  public final TextView loadingText;

  public final ImageView textScaleIcon;

  public final TextView titleTimeText;

}
