package app.notice.dialog;

import android.content.DialogInterface;

/**
 * The download confirmation's cancel button: no download; the next one asks again.
 */
public class AdConfigItem implements DialogInterface.OnClickListener {

	public final AutoGpsDialogFragment.DownloadHandler handler;

	public AdConfigItem(AutoGpsDialogFragment.DownloadHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.confirmDialog = null;
	}
}
