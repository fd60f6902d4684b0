/*
 * Handles the download confirmation button: it takes the URL from the DownloadHandler, picks a
 * folder name by locale, and queues an AdPlayHelper request.
 */
package app.notice.dialog;

import android.content.DialogInterface;

import app.download.task.AdPlayHelper;
import app.log.util.LogHelper;

public class DownloadConfirmListener implements DialogInterface.OnClickListener
{

	public final AutoGpsDialogFragment.DownloadHandler handler;

	public DownloadConfirmListener(AutoGpsDialogFragment.DownloadHandler handler) {
			this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		String url = this.handler.url;
		String dirName = "应用下载";
		String language =  handler.context.getResources().getConfiguration().locale.getLanguage();
		if(!language.equalsIgnoreCase("zh")){
			dirName = "Downloading";
		}

		AdPlayHelper downloadManager2 = AdPlayHelper.getInstance(this.handler.context);
		AdPlayHelper.StateHolder request = new AdPlayHelper.StateHolder(url);
		request.dirName = dirName;
		// The file name is "fileName" plus the current millisecond time.
		request.fileName = LogHelper.newBuilderOf("fileName").append(System.currentTimeMillis()).toString();
		downloadManager2.enqueue(request);

		// Clearing this lets the next download prompt show a new dialog.
		handler.confirmDialog = null;
	}
	
}
