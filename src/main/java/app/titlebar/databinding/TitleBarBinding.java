/*
 * Declares typed references for a titled page layout: a container frame, a loading panel with its
 * progress bar and label, and the title text. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding and keeps each view in a final field for callers.
 */
package app.titlebar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final LinearLayout loadingLayout;

  public final ProgressBar loadingPb;

  public final TextView loadingTv;

  public final TextView titleNameTv;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, LinearLayout loadingLayout, ProgressBar loadingPb,
      TextView loadingTv, EmptyStatusBarView statusView, ConstraintLayout titleLayout,
      TextView titleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.titleNameTv = titleNameTv;
  }
}
