/*
 * Root layout that decides for each touch whether to take it. A touch outside the anchor view's
 * rectangle is intercepted and fires the dismiss callback. A touch inside the anchor goes on to
 * the children as usual.
 */
package dislike.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DislikeLayout extends RelativeLayout {

	public DislikeViewCallback callback;
	public Rect bounds;
	public View anchorView;
	/**
	 * Reused buffers for the two screen positions read on every touch.
	 */
	public int[] locationLayout = new int[2];
	public int[] locationAnchor = new int[2];

	public void setCallback(DislikeViewCallback callback) {
		this.callback = callback;
	}

	public DislikeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		bounds = new Rect();
	}

	/**
	 * When bounds or anchorView is null, every touch is intercepted. Example: with the layout at
	 * screen (0,100) and the anchor at (20,300), the offset is (20,200). A touch at (30,210)
	 * becomes (10,10), which lies inside a 50 by 50 anchor, so it is let through.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();

		boolean r = true;




		if(bounds != null) {
			View anchorView = this.anchorView;
			if(anchorView != null) {
				getLocationOnScreen(locationLayout);
				anchorView.getLocationOnScreen(locationAnchor);
				int offsetX = locationAnchor[0] - locationLayout[0];
				int offsetY = locationAnchor[1] - locationLayout[1];
				x = x - offsetX;
				y = y - offsetY;
				// touches inside the anchor view are not intercepted
				int endX = anchorView.getWidth();
				int endY = anchorView.getHeight();
				bounds.set(0, 0, endX, endY);
				if(bounds.contains(x, y)) {
					r = false;
				}
			}

		}

		if(r && callback != null) {
			callback.onDismiss();
		}

		return r;
	}

	public interface DislikeViewCallback {

		public void onDismiss();

	}
}
