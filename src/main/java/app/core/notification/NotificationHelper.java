/*
 * Posts and updates one status-bar notification per download url. showNotification derives an id
 * from a hash of the url and builds either a custom-layout notification (type 2) or a plain-text
 * one. It then stores the id, builder and view under the url and posts the notification. Each
 * update method first calls selectBuilder to restore that url's builder and view into the shared
 * current fields, edits whichever one exists, and reposts under the stored id, so showNotification
 * must have run for the url first.
 */
package app.core.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.io.File;
import java.util.HashMap;

import androidx.core.app.NotificationCompat.Builder;

import app.core.R;

import app.notification.ActionReceiver;

public class NotificationHelper {

    /**
     * Shared instance, created by the first getInstance call.
     */
    public static NotificationHelper instance;

    public NotificationManager notificationManager;

    public Context context;

    /**
     * Maps each url to its notification id as a decimal string; filled by showNotification.
     */
    public HashMap<String,String> notificationIds;

    /**
     * Maps each url to the finished file; written by notifyDownloadComplete.
     */
    public HashMap<String, File> downloadedFiles;

    /**
     * Builder of the notification last shown or selected. The update methods edit it in place and
     * then repost it.
     */
    public Builder builder;

    public Notification notification;

    public int smallIcon = R.drawable.app_icon;

    /**
     * Custom view of the current builder, or null when it uses the plain-text layout; every update
     * method branches on this.
     */
    public RemoteViews remoteViews;

    /** Each shown url's builder and custom view, which the updates for that url post. */
    public HashMap<String, Builder> builders;

    /**
     * Holds null for urls shown without a custom view, so selecting such a url sends updates down
     * the plain-text path.
     */
    public HashMap<String, RemoteViews> remoteViewsByUrl;

    public NotificationHelper(Context _context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) _context.getSystemService("notification");
        this.context = _context;
        this.notificationIds = new HashMap<>();
        this.downloadedFiles = new HashMap<>();
        this.builders = new HashMap<>();
        this.remoteViewsByUrl = new HashMap<>();
    }

    /**
     * Creates the instance lazily; the first call's context is kept and later contexts are
     * ignored.
     */
    public static NotificationHelper getInstance(Context _context) {
        if (instance == null) {
            instance = new NotificationHelper(_context);
        }
        return instance;
    }

    /**
     * Moves the notification to its finished state. With a custom view it hides the bar and shows
     * the subtitle under the completion title; otherwise it sets the completion text and a full
     * bar.
     */
    public void notifyDownloadComplete(File file, String url) {
        selectBuilder(url);
        if (this.notificationManager != null && this.builder != null) {
            if (this.remoteViews != null) {
                this.remoteViews.setViewVisibility(R.id.notification_style_bar, View.GONE);
                this.remoteViews.setTextViewText(R.id.notification_style_title, "下载完成");
                this.remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.VISIBLE);
                this.remoteViews.setProgressBar(R.id.notification_style_bar, 100, 100, false);
            } else {
                this.builder.setContentText("下载完成");
                this.builder.setProgress(100, 100, false);
            }
            // Fallback for a url that was never shown, so the completion still posts, under id 1.
            String id = "1";
            if (this.notificationIds != null && !TextUtils.isEmpty(url) && this.notificationIds.containsKey(url)) {
                id = this.notificationIds.get(url);
            }
            if (!TextUtils.isEmpty(id)) {
                // Posting again from the same builder under the same id replaces the shown
                // notification rather than adding a second one.
                this.notificationManager.notify(Integer.parseInt(id), this.builder.build());
            }
            this.downloadedFiles.put(url, file);
        }
    }

    /**
     * Changes the title in the custom view or in the builder, then reposts. An unknown url posts
     * nothing, because get returns null and isEmpty treats null as empty.
     */
    public void updateTitle(String title, String url) {
        selectBuilder(url);
        if (this.notificationManager != null && this.builder != null) {
            if (this.remoteViews != null) {
                this.remoteViews.setTextViewText(R.id.notification_style_title, title);
            } else {
                this.builder.setContentTitle(title);
            }
            String id = this.notificationIds.get(url);
            if (!TextUtils.isEmpty(id)) {
                this.notificationManager.notify(Integer.parseInt(id), this.builder.build());
            }
        }
    }

    /**
     * Shows progress out of 100. The custom view shows the bar and hides the subtitle. The plain
     * path sets text such as "42%" for 42, and at 100 or more that text is replaced by the
     * completion text.
     */
    public void updateProgress(int progress, String url) {
        selectBuilder(url);
        if (this.notificationManager != null && this.builder != null) {
            if (this.remoteViews != null) {
                this.remoteViews.setViewVisibility(R.id.notification_style_bar, View.VISIBLE);
                this.remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.GONE);
                this.remoteViews.setProgressBar(R.id.notification_style_bar, 100, progress, false);
            } else {
                this.builder.setContentText(progress + "%");
                this.builder.setProgress(100, progress, false);
                if (progress >= 100) {
                    this.builder.setContentText("下载完成");
                }
            }
            String id = this.notificationIds.get(url);
            if (!TextUtils.isEmpty(id)) {
                this.notificationManager.notify(Integer.parseInt(id), this.builder.build());
            }
        }
    }

    /**
     * Does nothing for an empty or null url. event travels back in the click broadcast, type 2
     * selects the custom layout, and type 3 builds no new builder.
     */
    public void showNotification(String title, String desc, String url, int event, int type) {
        if (!TextUtils.isEmpty(url)) {
            long hashId = hash(url.getBytes());
            // hash keeps its value below 2^28, so the mask and cast always yield a non-negative
            // int; for "ab" the id is 1650.
            int notificationId = (int) (hashId & 4294967295L);
            this.notificationIds.put(url, String.valueOf(notificationId));
            int icon = this.smallIcon;
            if (type == 2) {
                Context context = this.context;
                this.remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_style);
                this.remoteViews.setImageViewResource(R.id.notification_style_icon, icon);
                this.remoteViews.setTextViewText(R.id.notification_style_title, title);
                this.remoteViews.setTextViewText(R.id.notification_style_subtitle, desc);
                Intent intent = new Intent(context, ActionReceiver.class);
                intent.setAction("notification_clicked");
                intent.putExtra("type", event);
                intent.putExtra("id", notificationId);
                intent.putExtra("url", url);
                // Clicks broadcast to ActionReceiver with the event, id and url as extras. Using
                // the id as the request code keeps one PendingIntent per url, and
                // FLAG_UPDATE_CURRENT refreshes its extras when the same url is shown again.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String s = String.valueOf(notificationId);
                // Channels exist only from Android O on. Each notification gets its own silent,
                // minimum-importance channel, named after the title, with the id as its channel
                // id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(s, title, NotificationManager.IMPORTANCE_MIN);
                    channel.setDescription(desc);
                    channel.enableVibration(false);
                    channel.setSound(null, null);
                    channel.setVibrationPattern(null);
                    this.notificationManager.createNotificationChannel(channel);
                }
                Builder builder = new Builder(context, String.valueOf(notificationId));
                builder.setContentTitle(title);
                builder.setContentText(desc);
                builder.setSmallIcon(icon);
                builder.setWhen(System.currentTimeMillis());
                builder.setChannelId(String.valueOf(notificationId));
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
                builder.setContentIntent(pendingIntent);
                // -1 is PRIORITY_LOW and visibility 1 is VISIBILITY_PUBLIC.
                builder.setPriority(-1);
                builder.setCustomContentView(this.remoteViews);
                builder.setContent(this.remoteViews);
                builder.setVisibility(1);
                builder.setOngoing(true);
                builder.setAutoCancel(true);
                this.builder = builder;
            } else if (type != 3) {
                // Cleared so that updates for this url take the builder-text path.
                this.remoteViews = null;
                Context context = this.context;
                Intent intent = new Intent(context, ActionReceiver.class);
                intent.setAction("notification_clicked");
                intent.putExtra("type", event);
                intent.putExtra("id", notificationId);
                intent.putExtra("url", url);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String s = String.valueOf(notificationId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(s, title, NotificationManager.IMPORTANCE_MIN);
                    channel.setDescription(desc);
                    channel.enableVibration(false);
                    channel.setSound(null, null);
                    channel.setVibrationPattern(null);
                    this.notificationManager.createNotificationChannel(channel);
                }
                Builder builder = new Builder(context, String.valueOf(notificationId));
                builder.setContentTitle(title);
                builder.setContentText(desc);
                builder.setSmallIcon(icon);
                builder.setWhen(System.currentTimeMillis());
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
                builder.setContentIntent(pendingIntent);
                builder.setPriority(-1);
                builder.setOnlyAlertOnce(true);
                builder.setVisibility(1);
                builder.setOngoing(true);
                builder.setOnlyAlertOnce(true);
                builder.setAutoCancel(true);
                this.builder = builder;
            }
            // Stored per url so that selectBuilder can restore them after another url has been
            // shown.
            this.builders.put(url, this.builder);
            this.remoteViewsByUrl.put(url, this.remoteViews);

            this.notification = this.builder.build();
            if (this.notificationManager != null) {
                // Cancelling first removes any notification already shown under this id before it
                // is posted again.
                this.notificationManager.cancel(notificationId);
                this.notificationIds.remove(String.valueOf(notificationId));
            }
            this.notificationManager.notify(notificationId, this.notification);
        }
    }

    /** Makes the builder and custom view shown for url the current ones; an url never shown keeps the latest. */
    private void selectBuilder(String url) {
        if (this.builders.containsKey(url)) {
            this.builder = this.builders.get(url);
            this.remoteViews = this.remoteViewsByUrl.get(url);
        }
    }

    // Shift-and-fold hash of the bytes; its low 32 bits serve as the notification id
    public long hash(byte[] key) {
        long h = 0;
        for (byte k : key) {
            // Example: the bytes 97, 98 give h = 97, then 97*16+98 = 1650.
            h = (h << 4) + (k & 0xff);
            // Any bits from bit 28 up are folded into the low bits and then cleared, so h stays
            // below 2^28 after each byte and the next shift cannot overflow.
            long g = h & ~0xFFFFFFFL;
            if (g != 0) {
                h ^= g >> 24;
                h ^= g;
            }
        }
        return h;
    }
}
