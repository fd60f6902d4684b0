/*
 * Schedules file downloads as WorkManager jobs and routes their progress events to per-download
 * listeners. One shared instance keeps four maps: state holders and listeners keyed by a download
 * id derived from the URL, and notify and auto-install flags keyed by the URL itself. enqueue
 * fills these maps and submits unique work named after the id. onMessageEvent forwards
 * DownloadEvents from the default EventBus to the listener for their id. cancel finds the id for a
 * URL and undoes both the scheduled work and the stored state.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import app.core.notification.NotificationHelper;
import app.log.util.LogHelper;

import com.vimedia.core.common.download.DownWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.Data;
import androidx.work.Constraints;

import org.greenrobot.eventbus.ThreadMode;

public class AdPlayHelper {
    /**
     * Created lazily by getInstance; the Context passed on the first call is the one kept for all
     * later use.
     */
    public static AdPlayHelper instance;
    public HashMap<String, Boolean> autoInstallFlags;
    public Context context;
    public HashMap<Long, DownloadListener2> listeners;
    public HashMap<String, Boolean> notifyFlags;
    /**
     * Maps each download id to the state enqueue was given; cancel searches its values by URL to
     * recover the id.
     */
    public HashMap<Long, StateHolder> requests;

    /**
     * Per-download options supplied by the caller. enqueue copies each field into the work input
     * and fills dirName with the current time in milliseconds when it is empty.
     */
    public static class StateHolder {
        public boolean autoInstall;
        /**
         * The defaults of 1 here match the defaults DownloadStarter uses when clickType or
         * notifyType is absent from the work input.
         */
        public int clickType = 1;
        public String des = "";
        public String dirName;
        // set by the notice dialog's download; the worker names the file by the URL's ending (DownloadCallback)
        public String fileName;
        public boolean notify;
        public int notifyType = 1;
        public String url;

        public StateHolder(String str) {
            this.url = str;
        }
    }

    public interface DownloadListener2 {
        void onEvent(DownloadEvent downloadEvent);
    }

    public static AdPlayHelper getInstance(Context context2) {
        if (instance == null) {
            instance = new AdPlayHelper(context2);
        }
        return instance;
    }

    /**
     * Stops the download for a URL and clears all state kept for it. A NumberFormatException from
     * parsing a stored notification id is an IllegalArgumentException, so it is caught here, and
     * the cleanup steps after it are skipped.
     */
    public void cancel(String str) {
        long j;
        try {
            HashMap<Long, StateHolder> hashMap = this.requests;
            long j2 = 0;
            if (hashMap != null) {
                Iterator<Long> it = hashMap.keySet().iterator();
                // Linear scan for the first request whose URL equals str. If none matches, the id
                // falls back to 0, and the work cancel and map removals below then target id 0.
                while (true) {
                    if (it.hasNext()) {
                        j = it.next().longValue();
                        StateHolder stateHolder = this.requests.get(Long.valueOf(j));
                        if (!TextUtils.isEmpty(stateHolder.url) && str.equals(stateHolder.url)) {
                            break;
                        }
                    } else {
                        j = 0;
                        break;
                    }
                }
                j2 = j;
            }
            HashMap<String, Boolean> hashMap2 = this.notifyFlags;
            // The notification is only cancelled when the download was enqueued with notify set;
            // its Android notification id is kept as a string, keyed by URL, in
            // NotificationHelper.
            if (hashMap2 != null && hashMap2.containsKey(str) && this.notifyFlags.get(str).booleanValue()) {
                NotificationHelper notificationHelper = NotificationHelper.getInstance(this.context);
                if (notificationHelper.notificationManager != null) {
                    String notificationId = notificationHelper.notificationIds.get(str);
                    if (!TextUtils.isEmpty(notificationId)) {
                        notificationHelper.notificationManager.cancel(Integer.parseInt(notificationId));
                        notificationHelper.notificationIds.remove(notificationId);
                    }
                    notificationHelper.notificationIds.remove(str);
                }
            }
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
            // The unique work is named by the decimal id, the same name enqueue used when
            // submitting it.
            workManager.cancelUniqueWork(String.valueOf(j2));
            HashMap<Long, DownloadListener2> hashMap3 = this.listeners;
            if (hashMap3 != null && hashMap3.containsKey(Long.valueOf(j2))) {
                this.listeners.remove(Long.valueOf(j2));
            }
            HashMap<Long, StateHolder> hashMap4 = this.requests;
            if (hashMap4 != null && hashMap4.containsKey(Long.valueOf(j2))) {
                this.requests.remove(Long.valueOf(j2));
            }
            HashMap<String, Boolean> hashMap5 = this.autoInstallFlags;
            if (hashMap5 != null && hashMap5.containsKey(str)) {
                this.autoInstallFlags.remove(str);
            }
            HashMap<String, Boolean> hashMap6 = this.notifyFlags;
            if (hashMap6 != null && hashMap6.containsKey(str)) {
                this.notifyFlags.remove(str);
            }
        } catch (IllegalArgumentException unused) {
        }
    }

    /**
     * Runs on the main thread, so listeners may touch UI; events whose id has no registered
     * listener are dropped.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent downloadEvent) {
        DownloadListener2 downloadListener2;
        if (downloadEvent != null && (downloadListener2 = this.listeners.get(Long.valueOf(downloadEvent.downloadId))) != null) {
            downloadListener2.onEvent(downloadEvent);
        }
    }

    /**
     * Returns the download id, which is also the unique work name and the key for requests and
     * listeners.
     */
    public long enqueue(StateHolder stateHolder) {
        String str = stateHolder.url;
        this.autoInstallFlags.put(str, stateHolder.autoInstall);
        this.notifyFlags.put(str, stateHolder.notify);
        if (TextUtils.isEmpty(stateHolder.dirName)) {
            stateHolder.dirName = String.valueOf(System.currentTimeMillis());
        }
        String str2 = stateHolder.dirName;
        String str3 = stateHolder.url;
        File file;
        if (!TextUtils.isEmpty("")) {
            file = new File("", str2);
        } else {
            // The files go to <cache>/download/apk/<dirName>, using the external cache directory
            // when it is available and the internal one otherwise.
            StringBuilder builder = new StringBuilder();
            File externalCacheDir = this.context.getExternalCacheDir();
            String dir = LogHelper.buildString(builder,
                    externalCacheDir == null ? this.context.getCacheDir().getPath() : externalCacheDir.getPath(),
                    "/download/apk/");
            file = new File(dir, str2);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // The hash of the URL bytes is narrowed to int before being widened back, so the id always
        // fits in an int.
        long hash = (int) NotificationHelper.getInstance(this.context).hash(str3.getBytes());
        // When the id is already present, the earlier work and listener are dropped before the new
        // state replaces it. Without the cancel, ExistingWorkPolicy.KEEP would keep an unfinished
        // earlier work under this name and ignore the new request.
        if (this.requests.containsKey(Long.valueOf(hash))) {
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
            workManager.cancelUniqueWork(String.valueOf(hash));
            HashMap<Long, DownloadListener2> hashMap = this.listeners;
            if (hashMap != null && hashMap.containsKey(Long.valueOf(hash))) {
                this.listeners.remove(Long.valueOf(hash));
            }
        }
        this.requests.put(Long.valueOf(hash), stateHolder);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        // These keys must match the ones DownloadStarter reads back. downloadId is stored as a
        // Long because DownloadStarter only accepts a Long there and otherwise uses -1; title
        // carries dirName.
        HashMap inputMap = LogHelper.newHashMap("url", str3);
        inputMap.put("path", file.getPath());
        inputMap.put("downloadId", Long.valueOf(hash));
        inputMap.put("isNotify", Boolean.valueOf(stateHolder.notify));
        inputMap.put("clickType", Integer.valueOf(stateHolder.clickType));
        inputMap.put("notifyType", Integer.valueOf(stateHolder.notifyType));
        inputMap.put("isAutoInstall", Boolean.valueOf(stateHolder.autoInstall));
        inputMap.put("title", str2);
        inputMap.put("des", stateHolder.des);
        Data inputData = new Data.Builder().putAll(inputMap).build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DownWorker.class);
        requestBuilder.addTag(str3);
        requestBuilder.setInputData(inputData);
        requestBuilder.setConstraints(constraints);
        // With linear backoff, after each Retry result WorkManager waits 10 s times the attempt
        // count, for example 10 s, then 20 s, then 30 s.
        OneTimeWorkRequest request = requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();
        WorkManagerImpl.getInstance(this.context).enqueueUniqueWork(String.valueOf(hash), ExistingWorkPolicy.KEEP, request);
        return hash;
    }

    public AdPlayHelper(Context context2) {
        this.context = context2;
        this.requests = new HashMap<>();
        this.autoInstallFlags = new HashMap<>();
        this.notifyFlags = new HashMap<>();
        this.listeners = new HashMap<>();
        // Registering here lets onMessageEvent receive DownloadEvents from the moment the
        // singleton exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
}
