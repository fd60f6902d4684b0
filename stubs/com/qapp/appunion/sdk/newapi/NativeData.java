// Stand-in for the ad mediation SDK's self-rendered ad (com.qapp.appunion.sdk.newapi.NativeData): texts,
// images and the media of one ad. The download listener the app hangs on it
// is kept (its placeholder media plays no video to tell a video listener of); its media is a placeholder.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    private final Context context;
    private final String renderType;
    private final int type;
    private String title = "Ad";
    private String desc = "";
    private String iconUrl = "";
    private String apkUrl = "";
    private String trackUrl = "";
    private final List<Object> imgList = new ArrayList<>();
    private Bitmap logo;
    private MediaView mediaView;
    private Object downloadListener;

    public NativeData(Context context, String renderType, int type) {
        this.context = context;
        this.renderType = renderType == null ? "" : renderType;
        this.type = type;
    }

    public String getRenderType() { return renderType; }
    public int getType() { return type; }
    public String getTittle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public String getApkUrl() { return apkUrl; }
    public String getTrackUrl() { return trackUrl; }
    public List<Object> getImgList() { return imgList; }
    public Bitmap getLogo() { return logo; }

    /** Sets the logo bitmap once it is loaded. */
    public void a(Bitmap bitmap) { logo = bitmap; }

    public MediaView getMediaView() {
        if (mediaView == null && context != null) {
            mediaView = new MediaView(context);
        }
        return mediaView;
    }

    public void setVideoListener(Object listener) { }
    public void setDownLoadListener(Object listener) { downloadListener = listener; }

    /** Shows the ad in the container; clicks are handed to the listener by the app's own views. */
    public void registerView(ViewGroup container, Object listener) {
        showReport();
    }

    public void destroyAd(boolean notify) { }

    /**
     * (Re)starts the download of the ad's app: fetches apkUrl on a worker thread into the file the app looks for
     * (CommonUtils.getApkCacheFile) and reports start, progress and finish to the download listener.
     */
    public void downApk() {
        if (apkUrl.isEmpty() || context == null) return;
        final Object listener = downloadListener;
        final ad.video.download.AdManager.DownloadListener2 progress =
                listener instanceof ad.video.download.AdManager.DownloadListener2
                        ? (ad.video.download.AdManager.DownloadListener2) listener : null;
        final String url = apkUrl;
        new Thread(() -> {
            java.io.File file = app.feed.callback.CommonUtils.getApkCacheFile(context, url);
            try {
                if (progress != null) progress.onDownloadStart(url, url);
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                long total = connection.getContentLengthLong();
                long done = 0;
                try (java.io.InputStream in = connection.getInputStream();
                     java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (progress != null && total > 0) progress.onDownloadProgress((int) (done * 100 / total), url);
                    }
                }
                if (progress != null) progress.onDownloadFinish(url);
            } catch (Exception e) {
                file.delete();
                Log.i("ad-standin", "download failed " + url + ": " + e);
            }
        }).start();
    }
    public void showReport() { Log.i("ad-standin", "show " + renderType); }
    public void clickReport() { Log.i("ad-standin", "click " + renderType); }
    public void trackReport(String url) { Log.i("ad-standin", "track " + url); }
}
