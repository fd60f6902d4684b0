package app.notice.dialog;

import android.content.DialogInterface;

import app.download.task.DownloadManager2;
import app.log.util.LogHelper;
import app.notice.im.NoticeHost;

public class DownloadConfirmListener implements DialogInterface.OnClickListener
{

	public final NoticeHost.DialogStateObserver handler;

	public DownloadConfirmListener(NoticeHost.DialogStateObserver handler) {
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

		DownloadManager2 downloadManager2 = DownloadManager2.getInstance(this.handler.context);
		DownloadManager2.DownloadRequest request = new DownloadManager2.DownloadRequest(url);
		request.dirName = dirName;
		request.fileName = LogHelper.newBuilderOf("fileName").append(System.currentTimeMillis()).toString();
		downloadManager2.enqueue(request);

		handler.confirmDialog = null;
	}
	
}
