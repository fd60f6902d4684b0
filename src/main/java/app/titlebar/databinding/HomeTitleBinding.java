/*
 * Declares typed view references for the home title layout. These cover a content frame, the
 * hot-news text, a loading panel with its progress bar and label, the search bar and button, and
 * the text-scale icon with time, date and week labels. A concrete subclass finds these views in an
 * inflated layout and passes them to the constructor. The constructor hands the binding component,
 * root and observed-field count to ViewDataBinding, then fixes each reference in a final field.
 */
package app.titlebar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class HomeTitleBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  public final TextScaleTextView hotNews;

  public final LinearLayout loadingLayout;

  public final ProgressBar loadingPb;

  public final TextView loadingTv;

  public final LinearLayout searchBar;

  public final ImageButton searchButton;

  public final TextView titleDateTv;

  public final ImageView titleTextScaleIv;

  public final TextView titleTimeTv;

  public final TextView titleWeekTv;

  /**
   * Callers pass the views already cast to these types. Swapping two arguments of the same type,
   * such as the TextView labels, would still compile but bind the wrong view.
   */
  public HomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, TextScaleTextView hotNews, LinearLayout loadingLayout,
      ProgressBar loadingPb, TextView loadingTv, LinearLayout searchBar, ImageButton searchButton,
      TextView titleDateTv, ConstraintLayout titleLayout, EmptyStatusBarView titleStatus,
      ImageView titleTextScaleIv, TextView titleTimeTv, TextView titleWeekTv, Barrier topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.hotNews = hotNews;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.titleDateTv = titleDateTv;
    this.titleTextScaleIv = titleTextScaleIv;
    this.titleTimeTv = titleTimeTv;
    this.titleWeekTv = titleWeekTv;
  }
}
