/*
 * On each animation frame, sets the page flipper's height to the animated value and may move the
 * dialog to match. The animator must produce int values, or the cast throws.
 */
package dislike.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final DislikeDialog dialog;
	public final int fromHeight;
	public final int toHeight;
	public final boolean anchorBottom;
	public final int distance;
	public final float x;
	public final float baseY;

	public SlideAnimationListener(DislikeDialog dialog, int fromHeight, int toHeight, boolean anchorBottom, int distance, float x, float baseY) {
		this.dialog = dialog;
		this.fromHeight = fromHeight;
		this.toHeight = toHeight;
		this.anchorBottom = anchorBottom;
		this.distance = distance;
		this.x = x;
		this.baseY = baseY;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Object value = animation.getAnimatedValue();
		int height = (int) value;
		ViewGroup.LayoutParams lp = dialog.pageFlipper.getLayoutParams();

		lp.height = height;
		dialog.pageFlipper.setLayoutParams(lp);
		// Equal heights leave the position alone; returning here also avoids dividing by zero
		// below.
		if(fromHeight == toHeight) {
			return;
		}
		// deta is the share of the height change still to go: 1 at the start and 0 at the end.
		// Example: from 400 to 200, a height of 300 gives 0.5, so a distance of 100 puts y at
		// baseY plus 50.
		float deta = (float) (Math.abs(height - toHeight) * 1.0 / Math.abs(fromHeight - toHeight));

		if(anchorBottom) {
			if(distance != 0) {
				dialog.setPosition(x, baseY + deta * distance);
			} else {
				// With no distance, y moves by the remaining height difference, so the bottom edge
				// stays where it is while the height changes.
				dialog.setPosition(x, baseY - (height - toHeight));
			}
		} else {
			if(distance != 0) {
				dialog.setPosition(x, baseY + deta * distance);
			}
		}
	}
}
