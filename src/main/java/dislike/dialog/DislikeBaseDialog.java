/*
 * A Dialog bound to an Activity whose show does nothing while that Activity is finishing and shows
 * normally otherwise.
 */
package dislike.dialog;

import android.app.Activity;
import android.app.Dialog;

public class DislikeBaseDialog extends Dialog {
  public Activity activity;

  public DislikeBaseDialog(Activity activity, int style) {
    super(activity, style);
    this.activity = activity;
  }

  @Override
  public void show() {
    if (!activity.isFinishing()) {
      super.show();
    }
  }
}
