/*
 * Base binding for the guide layout that keeps the guide image view as a final field. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding before
 * storing that view.
 */
package app.titlebar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GuideLottieBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public GuideLottieBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView guideIv, LottieAnimationView guideLottie, FrameLayout guideLottieLayout) {
    super(bindingComponent, root, localFieldCount);
    this.guideIv = guideIv;
  }

  public final ImageView guideIv;

}
