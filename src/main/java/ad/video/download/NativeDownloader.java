/*
 * Tracks video and APK downloads in a static map from url to DownloadTask and moves each task
 * through states -1, 1, 2 and 3. startDownload finds or creates the task and adds the caller to
 * its listeners. Depending on the state, it reports progress, reports the finished file, opens the
 * installed app, or starts the work. Work runs on a pool thread (VideoDownloadTask or
 * ApkDownloadTask), or VideoReadyRunnable is posted when the video file already exists. installApk
 * and launchApp hand control to the system installer or the target app. ApkObserver resets an
 * installed task whose APK file is deleted and whose package no longer has a launch intent.
 */
package ad.video.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.ad.support.ThreadPoolManager;
import app.sdk.common.core.utils.FileNameUtil;
import app.core.notification.NotificationHelper;
import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

/**
 * 原生视频与安装包下载器
 */
public class NativeDownloader {

    /**
     * While zero, startDownload creates the video directory if it is missing; any other value
     * skips the mkdirs.
     */
    public static int cacheDirReady;

    public static int downloadCounter;

    // 任务状态: -1 未开始或失败, 1 下载中, 2 已下载, 3 已安装
    public static HashMap<String, DownloadTask> downloadTasks;

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static NativeDownloader instance;

    public ApkObserver apkObserver;

    /**
     * Bound to the Looper of the thread that first builds the singleton, so that thread must have
     * a Looper; toasts, ready notices and progress reports are all posted through it.
     */
    public Handler mainHandler = new Handler();


    /**
     * Each construction replaces the static task map with an empty one; getInstance builds at most
     * one instance.
     */
    public NativeDownloader() {
        downloadTasks = new HashMap<>();
    }


    /**
     * The class lock covers only creation; on every call the default Apache SSLSocketFactory is
     * then given the browser-compatible hostname verifier before the singleton is returned.
     */
    public static NativeDownloader getInstance() {
        synchronized (NativeDownloader.class) {
            if (instance == null) {
                instance = new NativeDownloader();
            }
        }
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        return instance;
    }


    /**
     * Runs when an installed package has no launch intent. It moves the task back to state 2, so a
     * later startDownload takes the downloaded-file branch. Each non-null listener gets
     * onUninstalled, so each one must implement InstallCallback for the cast to succeed. A toast
     * asking the user to tap to reinstall is posted.
     */
    public void markUninstalled(Context context, DownloadTask task) {
        task.state = 2;
        List<DownloadCallback> callbacks = task.listeners;
        for (int i = 0; i < callbacks.size(); i++) {
            DownloadCallback callback = callbacks.get(i);
            if (callback != null) {
                ((InstallCallback) callback).onUninstalled(task.packageName);
            }
        }
        this.mainHandler.post(new ToastRunnable(context, "已经卸载，点击重新安装"));
    }


    /**
     * Only when a task exists for the url, starts a new Timer firing at once and then every 200
     * ms; each call creates its own Timer, and each ProgressTimerTask run posts the current
     * progress and stops itself at 100.
     */
    public void pollProgress(String url, ProgressListener progressListener) {
        if (findTaskByUrl(url) != null) {
            new Timer().schedule(new ProgressTimerTask(this, progressListener, url), 0, 200);
        } else {
            Log.i("VigameNativeDownloader", "APK Download not start");
        }
    }

    /**
     * 启动下载，类型 0 为视频，其余类型按安装包下载
     */
    public void startDownload(Context context, String url, int type, DownloadCallback downloadCallback) {
        // For an existing task the branch follows its state and its own type; the passed type is
        // used only when a new task is made.
        DownloadTask task = downloadTasks.get(url);
        // Finishing the state checks falls through to the video path inside this block; break
        // apkDownload jumps to the APK path after it.
        apkDownload:
        {
            if (task != null) {
                int state = task.state;
                if (state != -1) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any state other than -1, 1, 2 or 3 returns without registering
                                // the callback.
                                return;
                            }
                            // State 3 (installed): the callback joins the listeners, is told the
                            // install started, and the app is opened; launchApp falls back to
                            // markUninstalled if the package has no launch intent.
                            task.listeners.add(downloadCallback);
                            ((InstallCallback) downloadCallback).onInstallStarted(task.packageName);
                            launchApp(context, task);
                            return;
                        }
                        // State 2 (downloaded): if the recorded file still exists the caller gets
                        // its path at once. For type 1 only, the notification shows completion,
                        // and the app is opened if installed or installed from the file if not.
                        task.listeners.add(downloadCallback);
                        String path = task.filePath;
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                downloadCallback.onDownloaded(path, downloadCallback);
                                if (task.getType() == 1) {
                                    NotificationHelper.getInstance(context).notifyDownloadComplete(file, task.url);
                                    if (CommonUtils.isPackageInstalled(context, task.packageName)) {
                                        launchApp(context, task);
                                    } else {
                                        installApk(context, task, file);
                                    }
                                }
                                return;
                            }
                        }
                        // The recorded file is missing or unset: a non-video task downloads again,
                        // and a video task falls through to the video path.
                        if (task.getType() != 0) {
                            break apkDownload;
                        }
                    } else {
                        // State 1 (downloading): the caller is added to the listeners and given
                        // the current progress once; no second download starts.
                        task.listeners.add(downloadCallback);
                        downloadCallback.onStatusChanged(task.progress);
                        return;
                    }
                } else {
                    // State -1 (not started or failed): the same task is retried, keeping earlier
                    // listeners.
                    task.listeners.add(downloadCallback);
                    if (task.getType() != 0) {
                        break apkDownload;
                    }
                }
            } else {
                // A new task is put into the map under its lock before any work starts, so a later
                // call with the same url finds it.
                task = new DownloadTask();
                task.type = type;
                task.state = -1;
                task.listeners.add(downloadCallback);
                task.url = url;
                synchronized (downloadTasks) {
                    downloadTasks.put(url, task);
                }
                if (type != 0) {
                    break apkDownload;
                }
            }

            // Videos go in videoDir under the app's external Movies directory, or under the
            // download cache directory when getExternalFilesDir returns null.
            File videoDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null ? new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath(), "videoDir") : new File(Environment.getDownloadCacheDirectory().getAbsolutePath(), "videoDir");
            if (cacheDirReady == 0 && !videoDir.exists()) {
                videoDir.mkdirs();
            }
            String videoName = FileNameUtil.getFileName(task.url);
            Log.i("VigameNativeDownloader", LogHelper.newBuilderOf("video url->").append(task.url).toString());
            Log.i("VigameNativeDownloader", "video name->" + videoName);
            // The trimmed name from FileNameUtil plus .mp4 names the file; if it already exists,
            // no download runs and VideoReadyRunnable reports it on the main thread.
            File videoFile = new File(videoDir.getAbsoluteFile(), videoName.trim() + ".mp4");
            if (!videoFile.exists()) {
                ThreadPoolManager.getInstance("downloadVideo").execute(new VideoDownloadTask(this, task, videoFile));
                return;
            } else {
                this.mainHandler.post(new VideoReadyRunnable(this, task, videoFile));
                return;
            }
        }
        // APK path: a non-empty url is downloaded on the downloadApk pool; an empty or null one
        // sets the task to -1 and sends a bad-address error to each non-null listener.
        if (!TextUtils.isEmpty(task.url)) {
            ThreadPoolManager.getInstance("downloadApk").execute(new ApkDownloadTask(this, context, task));
            return;
        }
        task.state = -1;
        List<DownloadCallback> callbacks = task.listeners;
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                DownloadCallback callback = callbacks.get(i);
                if (callback != null) {
                    callback.onError("下载地址错误");
                }
            }
        }
    }

    /**
     * Linear scan comparing each task's own url field, not the key; returns the first match, or
     * null when none matches, which includes a null or empty url.
     */
    public final DownloadTask findTaskByUrl(String url) {
        for (String key : downloadTasks.keySet()) {
            DownloadTask task = downloadTasks.get(key);
            if (!(task == null || TextUtils.isEmpty(task.url) || !task.url.equals(url))) {
                return task;
            }
        }
        return null;
    }


    /**
     * Does nothing when the package name is empty or is this app's own. Otherwise it starts the
     * package's launch activity with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs.
     * When no launch intent exists, it falls back to markUninstalled.
     */
    public final void launchApp(Context context, DownloadTask task) {
        PackageManager packageManager = context.getPackageManager();
        if (!TextUtils.isEmpty(task.packageName) && !task.packageName.equals(context.getPackageName())) {
            Intent launchIntent = packageManager.getLaunchIntentForPackage(task.packageName);
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                return;
            }
            markUninstalled(context, task);
        }
    }

    // 安装下载好的安装包
    public final void installApk(Context context, DownloadTask task, File apkFile) {

        // A missing file resets the task to -1, so the next startDownload fetches the APK again,
        // and a toast tells the user.
        if (!apkFile.exists()) {
            task.state = -1;
            this.mainHandler.post(new ToastRunnable(context, "安装包已经被删除,请点击重新下载"));
            return;
        }
        // Flag 1 is PackageManager.GET_ACTIVITIES; the archive info is used only for the label,
        // package name and icon.
        PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 1);
        if (packageArchiveInfo != null) {
            // 获取安装包的内容
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            // Pointing sourceDir and publicSourceDir at the archive lets the label and icon be
            // read from the uninstalled file.
            applicationInfo.sourceDir = apkFile.getAbsolutePath();
            applicationInfo.publicSourceDir = apkFile.getAbsolutePath();
           String appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();

           // 包名
           task.packageName = applicationInfo.packageName;
           // Only a BitmapDrawable icon is put on the notification; any other drawable leaves the
           // large icon unchanged.
           Drawable iconDrawable = applicationInfo.loadIcon(context.getPackageManager());
           BitmapDrawable appIcon = iconDrawable instanceof BitmapDrawable ? (BitmapDrawable) iconDrawable : null;
            // 显示通知消息
            NotificationHelper.getInstance(context).updateTitle(appName, task.url);
            // From API 23 the large icon is set on the helper's shared builder, and the
            // notification is re-posted under the id stored for this url; with no stored id the
            // builder changes but nothing is re-posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (appIcon != null) {
                    NotificationHelper helper = NotificationHelper.getInstance(context);
                    Bitmap bitmap = appIcon.getBitmap();
                    String taskUrl = task.url;
                    if (helper.notificationManager != null) {
                        NotificationCompat.Builder builder = helper.builder;
                        if (builder != null) {
                            builder.setLargeIcon(bitmap);
                            String notificationId = helper.notificationIds.get(taskUrl);
                            if (!TextUtils.isEmpty(notificationId)) {
                                helper.notificationManager.notify(Integer.parseInt(notificationId), helper.builder.build());
                            }
                        }
                    }
                }
            }
        }
        Intent installIntent;
        Uri fileUri;
        // From API 24 the APK is shared through this app's FileProvider, whose authority must be
        // the package name plus .fileprovider. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the
        // installer can read the file; older versions use a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            installIntent = new Intent("android.intent.action.VIEW");
            installIntent.setFlags(1);
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        } else {
            installIntent = new Intent("android.intent.action.VIEW");
            fileUri = Uri.fromFile(apkFile);
        }
        installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(installIntent);
    }

    /**
     * Receives a task's progress out of 100 on the main handler's thread.
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * Listeners of a task that reaches state 3 or markUninstalled must implement this, since those
     * paths cast each listener to it.
     */
    public interface InstallCallback extends DownloadCallback {
        void onUninstalled(String packageName);

        void onInstallStarted(String packageName);
    }

    public interface DownloadCallback {
        /**
         * The callback is passed back as the second argument by both startDownload and
         * VideoReadyRunnable.
         */
        void onDownloaded(String path, DownloadCallback downloadCallback);

        void onError(String message);

        void onStatusChanged(int progress);
    }

    // 安装包的监听事件
    public class ApkObserver extends FileObserver {
        /**
         * Must be set before events arrive; while it is null, deletions are ignored.
         */
        public Context context;

        public ApkObserver(String path) {
            super(path);
        }

        @Override
        public void onEvent(int event, String path) {
            // Only deletions of names ending in apk count. FileObserver reports names relative to
            // the watched path, so the name is compared with the file name of each task's
            // filePath.
            if (event == DELETE || event == DELETE_SELF) {
                if (path != null && path.endsWith("apk")) {

                    DownloadTask task;
                    // The scan holds the map lock and leaves task as the first match, or null when
                    // nothing matches.
                    synchronized (downloadTasks) {
                        Iterator<String> it = downloadTasks.keySet().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                task = downloadTasks.get(it.next());
                                if (task.filePath != null && new File(task.filePath).getName().equals(path)) {
                                    break;
                                }
                            } else {
                                task = null;
                                break;
                            }
                        }
                    }
                    // Only an installed task (state 3) whose package now has no launch intent is
                    // reset.
                    if (task == null || task.state != 3 || this.context == null || this.context.getPackageManager().getLaunchIntentForPackage(task.packageName) != null) {
                        return;
                    }
                    // Reset to -1 so a later startDownload fetches the APK again; the notification
                    // title is updated on the main thread.
                    task.state = -1;
                    final DownloadTask deletedTask = task;
                    NativeDownloader.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NotificationHelper.getInstance(ApkObserver.this.context).updateTitle("已经删除，请重新下载", deletedTask.url);
                        }
                    });
                }
            }
        }
    }

    /** One download by url: its kind (0 a video, else an APK), state (-1 not started or failed, 1 downloading,
     * 2 downloaded, 3 installed), progress out of 100, the file, the APK's package and who waits on it. */
    public static class DownloadTask {
        public int type;
        /**
         * Starts at -1, so a new task counts as not started.
         */
        public int state = -1;
        public int progress;
        public String url;
        public String filePath;
        public String packageName;
        /**
         * Every startDownload call for this url appends its callback here, so one callback can
         * appear more than once and is then notified once per entry.
         */
        public List<DownloadCallback> listeners = new java.util.ArrayList<>();

        public int getType() {
            return type;
        }
    }
}
