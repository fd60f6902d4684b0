/*
 * Abstract base that holds the views of a larger screen layout for its subclasses to bind. The
 * constructor takes many views but keeps only the layouts and text views as public fields, several
 * under names that differ from their parameters. The card views, the include container and the
 * image views are accepted without being stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;
  public final ConstraintLayout rootLayout;
  public final LinearLayout headerLayout;
  public final TextView hintText;
  public final TextView valueText;
  public final TextView titleText;
  public final TextView timeText;
  public final TextView subtitleText;
  public final TextView statusText;
  public final TextView nameText;
  public final TextView countText;
  public final TextView footerText;
  public final TextView totalSizeText;
  public final TextView sizeText;
  public final TextView estimateText;
  public final TextView mediumText;
  public final TextView largeText;
  public final TextView smallText;
  public final TextView scoreText;
  public final TextView actionText;

  public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardHeader, ConstraintLayout contentLayout, CardView cardPermission,
      TextView footerText, CardView cardData, ConstraintLayout rootLayout,
      LinearLayout headerLayout, ConstraintLayout include, ImageView ivAppLogo,
      ImageView ivFileLogo, ImageView ivSentBack, ImageView ivStatusArrow, ImageView ivStatusLogo,
      ImageView ivTimeLogo, TextView tvFrom, TextView tvOn, TextView tvSize,
      TextView tvWithNetwork, TextView hintText, TextView valueText, TextView txtTitle,
      TextView timeText, TextView subtitleText, TextView statusText,
      TextView nameText, TextView tvTo, TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.valueText = valueText;
    this.titleText = txtTitle;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.countText = countText;
    this.footerText = footerText;
    // Parameter and field names do not match here, so callers must pass views by position: tvFrom
    // becomes totalSizeText, tvTo estimateText, tvOn mediumText and tvWithNetwork largeText.
    this.totalSizeText = tvFrom;
    this.sizeText = tvSize;
    this.estimateText = tvTo;
    this.mediumText = tvOn;
    this.largeText = tvWithNetwork;
    // smallText, scoreText and actionText reuse the views already stored as timeText, valueText
    // and footerText, so writing through either name changes the same view.
    this.smallText = timeText;
    this.scoreText = valueText;
    this.actionText = footerText;
  }

}
