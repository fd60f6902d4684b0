/*
 * Handles clicks on the dialog's progress bar area, posted to run on the UI thread. Once
 * dialog.apkUrl is set it either launches targetPackage, if installed, or installs the cached APK
 * for that URL. Before that, it only restarts the download when the status text shows the failure
 * label set by ApkDownloadListener.onError; any other click does nothing.
 */
package app.jalsavo.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;

import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;

public class OpenOrInstallClickListener implements View.OnClickListener {


    public final JalsaVoDialog dialog;

    public OpenOrInstallClickListener(JalsaVoDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {

        dialog.barLayout.post(new Runnable() {
            @Override
            public void run() {
                Log.i("JalsaVoDialog", LogHelper.newBuilderOf("apkUrl->").append(dialog.apkUrl).append(",mNativeData:").append(dialog.nativeData).toString());
                if (!TextUtils.isEmpty(dialog.apkUrl)) {
                    File file = CommonUtils.getApkCacheFile(dialog.getContext(), dialog.apkUrl);
                    // No cached file for the URL means neither install nor open is attempted.
                    if (file == null) {
                        return;
                    }
                    if (CommonUtils.isPackageInstalled(dialog.getContext(), dialog.targetPackage)) {
                        // Launch the installed app, unless it is this app itself
                        Context context = dialog.getContext();
                        String targetPackage = dialog.targetPackage;
                        PackageManager packageManager = context.getPackageManager();
                        // An empty target or this app's own package is never launched, so the
                        // click then has no effect.
                        if (!TextUtils.isEmpty(targetPackage) && !targetPackage.equals(context.getPackageName())) {
                            Intent launchIntent = packageManager.getLaunchIntentForPackage(targetPackage);
                            if (launchIntent != null) {
                                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(launchIntent);
                            } else {
                                // getLaunchIntentForPackage returns null when the package has no
                                // launcher activity; only a log line results.
                                Log.i("openApp", "打开失败->");
                            }
                        }
                    } else {
                        CommonUtils.installApk(dialog.getContext(), file);
                    }
                } else if (dialog.nativeData != null) {
                    String text = dialog.progressText.getText().toString();
                    // The displayed text doubles as download state: only the failure label
                    // triggers a retry.
                    if (!TextUtils.isEmpty(text) && text.equals("下载失败")) {
                        dialog.nativeData.downApk();
                    }
                }

            }
        });
    }
}
