/*
 * On click, runs the dismiss callback kept in the holder's dialog state and then dismisses the
 * holder's dialog. Nothing happens unless holder.manager and its manager are both set.
 */
package dislike.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

	public final DislikePageHolder holder;

	public DismissClickListener(DislikePageHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if(holder.manager != null && holder.manager.manager != null) {
			DislikeDialog.DislikeDialogState manager = holder.manager.manager;
			// The state must be a PositionCalculator.DetailDialogState; any other implementation
			// makes this cast throw.
			DislikeLayout.DislikeViewCallback callback = ((PositionCalculator.DetailDialogState) manager).callback;
			if(callback != null) {
				callback.onDismiss();
			}
			DislikeDialog currentDialog = holder.dialog;
			currentDialog.dismiss();
		}
	}

}
