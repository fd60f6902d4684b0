/*
 * Uses each animated int as the drawing clip of the dialog's content view, then asks for a redraw
 * and a relayout so the clip shows up frame by frame.
 */
package dislike.dialog;

import android.animation.ValueAnimator;

public class UpwardAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final DislikeDialog dialog;

	public UpwardAnimationListener(DislikeDialog dislikeDialog) {
		this.dialog = dislikeDialog;

	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Object value = animation.getAnimatedValue();
		int clip = (int) value;
		dialog.contentView.setDrawingClip(clip);
		dialog.contentView.invalidate();
		dialog.contentView.requestLayout();

	}
}
