/*
 * Relays download and install events from the ad download manager into a JalsaVoDialog's progress
 * bar and status text. Each callback first drops events whose URL is empty or differs from the
 * dialog's nativeData APK URL, so only the advertised download moves the UI. Updates are posted
 * through progressText so they run on the UI thread. On finish or install the URL is stored in
 * dialog.apkUrl, which the bar's click listener reads to choose between install and open.
 */
package app.jalsavo.dialog;

import android.text.TextUtils;
import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;

import app.feed.callback.CommonUtils;
import ad.video.download.AdManager;

public class ApkDownloadListener implements AdManager.DownloadListener2 {


    /**
     * Ad whose APK URL is copied into dialog.apkUrl when the download finishes.
     */
    public final NativeData nativeData;


    public final JalsaVoDialog dialog;




    public ApkDownloadListener(JalsaVoDialog dialog, NativeData nativeData) {
        this.dialog = dialog;
        this.nativeData = nativeData;
    }


    /**
     * Logs the message, then shows the failure label; that exact text is what lets a later bar
     * click restart the download.
     */
    public void onError(String s, String s1) {
        Log.i("JalsaVoDialog","errorMsg->"+s);
        if(TextUtils.isEmpty(s1)){
            return;
        }
        if(!s1.equals(dialog.nativeData.getApkUrl())){
            return;
        }
        dialog.progressText.post(new Runnable() {
            @Override
            public void run() {
                dialog.progressText.setText("下载失败");
            }
        });
    }

    @Override
    public void onDownloadProgress(int progress, String s) {
        if(TextUtils.isEmpty(s)){
            return;
        }
        if(!s.equals(dialog.nativeData.getApkUrl())){
            return;
        }
        Log.i("JalsaVoDialog","progress->"+progress);
        // The same value drives the bar and the text, e.g. 42 shows "42%".
        dialog.progressText.post(new Runnable() {
            @Override
            public void run() {
                dialog.progressBar.setProgress(progress);
                dialog.progressText.setText(progress+"%");
            }
        });
    }

    @Override
    public void onDownloadFinish(String s) {
        if(TextUtils.isEmpty(s)){
            return;
        }
        if(!s.equals(dialog.nativeData.getApkUrl())){
            return;
        }
        dialog.progressText.post(new Runnable() {
            @Override
            public void run() {
                dialog.progressBar.setProgress(100);
                // The label depends on whether targetPackage is already installed, not on the
                // downloaded file.
                if(CommonUtils.isPackageInstalled(dialog.getContext(),dialog.targetPackage)){
                    dialog.progressText.setText("打开");
                }else{
                    dialog.progressText.setText("安装");
                }
                // A non-empty apkUrl switches the bar click from retry mode to install-or-open
                // mode.
                dialog.apkUrl = nativeData.getApkUrl();
            }
        });
    }

    @Override
    public void onDownloadStart(String url, String s) {

    }

    @Override
    public void onInstallStart(String name) {

    }

    @Override
    public void onInstalled(String packageName, String s) {
        if(TextUtils.isEmpty(s)){
            return;
        }
        if(!s.equals(dialog.nativeData.getApkUrl())){
            return;
        }
        dialog.progressText.post(new Runnable() {
            @Override
            public void run() {
                dialog.progressBar.setProgress(100);
                if(CommonUtils.isPackageInstalled(dialog.getContext(),dialog.targetPackage)){

                    dialog.progressText.setText("打开");
                }else{
                    dialog.progressText.setText("安装");
                }
                dialog.apkUrl = dialog.nativeData.getApkUrl();
            }
        });
    }
}
