/*
 * Shows a dislike dialog beside an anchor view and computes its vertical placement. show wraps the
 * caller's dismiss callback in a DetailDialogState, closes a dialog from an earlier show that is
 * still showing, then creates and shows a new one with a LayoutTarget as its layout listener.
 * layoutArrow reads the allowed vertical band from the dialog state's getLayoutState. It then
 * picks the side of the target with more room and writes the result into the dialog's layoutState
 * and arrowAbove. The previous dialog is remembered on the shared static instance.
 */
package dislike.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.R;

import java.lang.ref.WeakReference;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class PositionCalculator {

	/**
	 * Creates the shared instance lazily on first use. show always works through this instance, so
	 * the remembered dialog carries over between calls.
	 */
	public static PositionCalculator getInstance() {
		if(instance == null) {
			PositionCalculator c = new PositionCalculator();
			instance = c;
		}
		return instance;
	}

	/**
	 * Puts the dialog below the target when there is more room below or placing above is not
	 * allowed, otherwise above it. Writes layoutState.y, isTop and the dialog's arrowAbove.
	 */
	public void layoutArrow(
			Context context,
			DislikeLayoutCallback l,
			View targetView,
			int fixedTopMargin) {
		// Only DislikeDialog callbacks are handled; for any other type, or a null argument,
		// nothing is written.
		if(l != null && targetView != null && context != null) {
			if(l instanceof DislikeDialog) {
				DislikeDialog d = (DislikeDialog) l;
				DislikeDialog.DislikeDialogState stateManager = d.manager;
				if(stateManager == null) {
					return;
				}
				DislikeDialog.DislikeDialogState.LayoutState layoutState = stateManager.getLayoutState();

				if(d.layoutState == null) {
					return;
				}


				l.setLayoutTarget(null);


				int[] location = new int[2];
				targetView.getLocationOnScreen(location);

				ScreenUtils2.initScreenSize(context);
				int screenWidth = ScreenUtils2.screenWidth;
				ScreenUtils2.initScreenSize(context);
				int screenHeight = ScreenUtils2.screenHeight;
				ScreenUtils2.getStatusBarHeight(context);

				int targetWidth = targetView.getWidth();
				int targetX = (targetView.getPaddingLeft() + targetWidth - targetView.getPaddingRight()) / 2;
				targetX += location[0];

				int arrowShift = (int) context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
				targetX -= arrowShift;


				int targetY = location[1];
				int targetHeight = targetView.getHeight();

				int y;
				// The band is clamped to the screen, and an empty or inverted band falls back to
				// the whole screen height. Example: offsetY 160, limit 1900 and screen 2000 give a
				// band of 160 to 1900.
				int fixedTop = Math.max(layoutState.offsetY, 0);
				int fixedBottom = Math.min(screenHeight, layoutState.limit);
				if(fixedTop >= fixedBottom) {
					fixedTop = 0;
					fixedBottom = screenHeight;
				}
				// free space below and above the target view
				int spaceBelow = fixedBottom - targetY - targetHeight;
				// Example: a target at y 900 with height 100 in the band 160 to 1900 has 900 below
				// and 740 above, so it goes below.
				int spaceTop = targetY - fixedTop;


				int offset = context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);

				// A previous isTop keeps the dialog able to go above even when allowTop is false.
				// Equal room goes above whenever above is permitted.
				if(spaceBelow > spaceTop || !(d.layoutState.allowTop || d.layoutState.isTop)) {

					y = targetHeight + targetY;
					// The top arrow height is used when it is positive, otherwise the bottom
					// arrow's.
					int arrowHeight = d.getTopArrowHeight() > 0 ? d.getTopArrowHeight() : d.getBottomArrowHeight();
					// If the room below is no more than fixedTopMargin plus offset, the arrow is
					// hidden and y is pulled up by the shortfall plus the arrow height. Example:
					// margin 20, offset 30 and spaceBelow 40 lift y by 10 plus the arrow height.
					if(spaceBelow <= fixedTopMargin + offset) {
						d.layoutState.mArrowVisible = false;
						y = y - (fixedTopMargin + offset - spaceBelow + arrowHeight);
					}
					d.arrowAbove = true;
					d.layoutState.isTop = false;
				} else {
					d.arrowAbove = false;
					y = targetY - fixedTopMargin;
					int arrowHeight = d.getTopArrowHeight() > 0 ? d.getTopArrowHeight() : d.getBottomArrowHeight();
					// This mirrors the below case. Too little room above pushes y down by the
					// shortfall plus the arrow height and hides the arrow.
					if(spaceTop <= fixedTopMargin + offset) {
						y = y + (fixedTopMargin + offset - spaceTop) + arrowHeight;
						d.layoutState.mArrowVisible = false;
					}

					d.layoutState.isTop = true;
				}

				d.layoutState.y = y;
			}
		}
	}
	public static PositionCalculator instance;

	public void show(final Activity activity, final View anchor, final DislikeLayout.DislikeViewCallback callback) {
		PositionCalculator calculator = getInstance();

		LayoutTarget l = new LayoutTarget();
		l.anchorView = anchor;
		// The callback travels inside the state object; DismissClickListener reads it back by
		// casting to this type.
		DislikeDialog.DislikeDialogState manager = new DetailDialogState(callback);
		// A dialog from an earlier show that is still showing is dismissed before the new one
		// replaces it. The weak reference does not keep a closed dialog alive.
		WeakReference<DislikeDialog> dialogRef = calculator.dialogRef;
		if(dialogRef != null) {
			DislikeDialog oldDialog = dialogRef.get();
			if(oldDialog != null && oldDialog.isShowing()) {
				oldDialog.dismiss();
			}
		}
		DislikeDialog dislikeDialog = new DislikeDialog(activity, manager, anchor);
		calculator.dialogRef = new WeakReference<>(dislikeDialog);

		dislikeDialog.layoutListener = l;

		dislikeDialog.show();
	}

	public WeakReference<DislikeDialog> dialogRef;

	// Keeps the dialog between the status and detail bars and holds the dismiss callback.
	class DetailDialogState implements DislikeDialog.DislikeDialogState {

		final DislikeLayout.DislikeViewCallback callback;

		DetailDialogState(DislikeLayout.DislikeViewCallback callback) {
			this.callback = callback;
		}

		/**
		 * Builds a new band on each call, between the status bar plus the detail bar at the top
		 * and the detail bar's height above the screen bottom. Example: status bar 60, bar 100 and
		 * screen 2000 give offsetY 160 and limit 1900.
		 */
		@Override
		public DislikeDialog.DislikeDialogState.LayoutState getLayoutState() {
			DislikeDialog.DislikeDialogState.LayoutState layoutState = new LayoutState();
			Context context = AppContextHolder.appContext;
			int detailBarHeight = context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_detail_default_bar_height);
			ScreenUtils2.initScreenSize(AppContextHolder.appContext);

			int screenHeight = ScreenUtils2.screenHeight;
			int statusBarHeight = ScreenUtils2.getStatusBarHeight(AppContextHolder.appContext);

			layoutState.offsetY = statusBarHeight + detailBarHeight; // top
			layoutState.limit = screenHeight - detailBarHeight; //bottom

			return layoutState;
		}
	}

	/**
	 * The anchor the dialog is placed beside, once its window has focus.
	 */
	public static class LayoutTarget implements DislikeLayoutCallback.LayoutTarget {
		public View anchorView;
	}

	public static class PositionState {


		public int y;
		public boolean isTop;
		/**
		 * allowTop and animateOnShow start true; the other fields start at zero or false.
		 */
		public boolean allowTop = true;
		public boolean mArrowVisible;
		public boolean animateOnShow = true;

	}

}
