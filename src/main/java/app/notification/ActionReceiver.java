package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.core.notification.NotificationHelper;
import app.feed.callback.CommonUtils;

/**
 * Takes the clicks on the downloader's notifications ("notification_clicked", with the download's url): a download
 * that is done opens the installer for its file; one still running has nothing to open.
 */
public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"notification_clicked".equals(intent.getAction())) {
            return;
        }
        String url = intent.getStringExtra("url");
        File file = url == null ? null : NotificationHelper.getInstance(context).downloadedFiles.get(url);
        if (file != null && file.exists()) {
            CommonUtils.installApk(context, file);
        }
    }
}
