/*
 * Backs a list of NativeData entries, each row showing an icon, a title and a button that starts a
 * download, tracks it or reflects what it left behind. getView reuses rows through ViewHolder. It
 * picks the row's state from the cached APK file and any running NativeDownloader task, and wires
 * a click handler that calls startDownload. The progress bar's tag records which entry a row
 * currently shows, and the asynchronous callbacks check it before changing views, since a recycled
 * row may have moved to another entry. clickedUrls is shared by all rows and blocks repeat taps on
 * a position until a finish or error callback clears it.
 */
package app.jalsavo.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.ad.support.ImageLoader;
import net.sandroidsh.rxctseasy.zq.R;
import ad.video.download.NativeDownloader;
import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;

public class NativeDataAdapter extends BaseAdapter {

    public Context context;
    public List<NativeData> dataList;
    /**
     * Keys are row positions as strings and values are the APK URL. An entry exists while a
     * tap-started download for that position is pending, and only removal in a callback lets that
     * position be tapped again.
     */
    public HashMap<String, String> clickedUrls;

    /**
     * 列表项控件缓存
     */
    public class ViewHolder{
        public ImageView icon;
        public TextView titleText;
        public TextView actionButton;
        public ProgressBar progressBar;
    }


    public NativeDataAdapter(Context context, List<NativeData> dataList){
        this.context = context;
        this.dataList = dataList;
        this.clickedUrls = new HashMap<>();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows. getItem and getView index dataList directly, so they rely
        // on it being non-null whenever rows exist.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if entries are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The layout is inflated only when no recycled view is offered. Child lookups are then
        // cached in the view's tag, which avoids repeated findViewById calls while scrolling.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mini_dialog_grid_item, null);

            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.mini_dialog_grid_item_icon);
            holder.titleText = (TextView) convertView.findViewById(R.id.mini_dialog_grid_item_name);
            holder.actionButton = (TextView) convertView.findViewById(R.id.mini_dialog_grid_item_btn);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.mini_dialog_pb);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final NativeData nativeData = dataList.get(position);
        final ViewHolder boundHolder = holder;
        // The tag marks which entry this row now shows. Callbacks compare against it by reference
        // and drop updates for an entry the row no longer displays.
        boundHolder.progressBar.setTag(nativeData);
        // This runs on every bind, so scrolling a row back into view reports it again.
        nativeData.showReport();

        // There are three states. A valid cached APK shows the button as 打开 when its package is
        // installed, or 安装 otherwise. A known download task shows the progress bar and polls it.
        // Otherwise the button reads 下载.
        File cacheFile = CommonUtils.getApkCacheFile(context, nativeData.getApkUrl());
        if (cacheFile != null && cacheFile.exists()
                && CommonUtils.isApkArchiveValid(context, cacheFile.getPath())) {
            // 安装管理
            boundHolder.progressBar.setVisibility(View.INVISIBLE);
            boundHolder.actionButton.setVisibility(View.VISIBLE);
            String pkg = CommonUtils.getApkPackageName(context, cacheFile);
            // An empty package name is treated as not installed.
            if (!TextUtils.isEmpty(pkg) && CommonUtils.isPackageInstalled(context, pkg)) {
                boundHolder.actionButton.setText("打开");
            } else {
                boundHolder.actionButton.setText("安装");
            }
        } else {
            // pollProgress is only started when the downloader already has a task for this URL,
            // such as one begun from an earlier bind of the same entry.
            if (null != NativeDownloader.getInstance().findTaskByUrl(nativeData.getApkUrl())) {
                boundHolder.progressBar.setVisibility(View.VISIBLE);
                boundHolder.actionButton.setVisibility(View.GONE);

                // 下载管理
                NativeDownloader.getInstance().pollProgress(nativeData.getApkUrl(), new NativeDownloader.ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        // A value of 100 releases the tap lock for this position even if the row
                        // has since been rebound. It then swaps the bar for the button and labels
                        // it from the cache file. Other values only move the bar. post queues each
                        // view change on the view's UI thread.
                        if (progress == 100) {
                            boundHolder.progressBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    clickedUrls.remove(String.valueOf(position));
                                    if (boundHolder.progressBar.getTag() != nativeData) {
                                        return;
                                    }
                                    boundHolder.progressBar.setVisibility(View.GONE);
                                    boundHolder.actionButton.setVisibility(View.VISIBLE);

                                    File cacheFile = CommonUtils.getApkCacheFile(context, nativeData.getApkUrl());
                                    // If the cache file is missing here, the button becomes
                                    // visible but keeps whatever text it last had.
                                    if (cacheFile != null && cacheFile.exists()) {
                                        String pkg = CommonUtils.getApkPackageName(context, cacheFile);
                                        if (!TextUtils.isEmpty(pkg) && CommonUtils.isPackageInstalled(context, pkg)) {
                                            boundHolder.actionButton.setText("打开");
                                        } else {
                                            boundHolder.actionButton.setText("安装");
                                        }
                                    }
                                }
                            });
                        } else {
                            boundHolder.progressBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (boundHolder.progressBar.getTag() == nativeData) {
                                        boundHolder.progressBar.setProgress(progress);
                                    }
                                }
                            });
                        }
                    }
                });
            } else {
                boundHolder.progressBar.setVisibility(View.INVISIBLE);
                boundHolder.actionButton.setVisibility(View.VISIBLE);
                boundHolder.actionButton.setText("下载");
            }
        }

        // One listener serves both the icon and the button. The position check stops a second tap
        // from starting another download while one is pending, and an empty APK URL makes a tap do
        // nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickedUrls.containsKey(String.valueOf(position)) && !TextUtils.isEmpty(nativeData.getApkUrl())) {
                    clickedUrls.put(String.valueOf(position), nativeData.getApkUrl());
                    // The row switches to the progress view before the download request is made,
                    // so the button disappears right after the tap.
                    boundHolder.progressBar.post(new Runnable() {
                        @Override
                        public void run() {

                            boundHolder.progressBar.setVisibility(View.VISIBLE);
                            boundHolder.actionButton.setVisibility(View.GONE);
                        }
                    });

                    startDownload(nativeData, boundHolder.progressBar, boundHolder.actionButton, position);
                }
            }
        };
        holder.icon.setOnClickListener(onClickListener);
        holder.actionButton.setOnClickListener(onClickListener);

        // 标题
        if (!TextUtils.isEmpty(nativeData.getTittle())) {
            // Width counts each character in the Chinese ideograph range as 1 and every other
            // character as 0.5. For example, "ab中文" gives 0.5+0.5+1+1 = 3, and ceil 3 ≤ 5 allows 5
            // ems. A six-ideograph title counts 6 and gets 4 ems. Empty or null titles also get 4.
            double lenCounter = 0;
            String title = nativeData.getTittle();
            for (int i = 0; i < title.length(); i++) {
                String temp = title.substring(i, i + 1);
                if (temp.matches("[\u4E00-\u9FA5]")) {
                    // 中文
                    lenCounter += 1;
                } else {
                    // 非中文
                    lenCounter += 0.5;
                }
            }
            if (Math.ceil(lenCounter) <= 5) {
                holder.titleText.setMaxEms(5);
            } else {
                holder.titleText.setMaxEms(4);
            }
        } else {
            holder.titleText.setMaxEms(4);
        }

        // The text is set even when empty, which clears a recycled row's old title.
        holder.titleText.setText(nativeData.getTittle());

        // 图标
        holder.icon.setImageDrawable(null);
        if (!TextUtils.isEmpty(nativeData.getIconUrl())) {
            // A new loader is made per bind. The bitmap is applied only if this view is still
            // bound to the same entry when it arrives.
            ImageLoader loader = new ImageLoader(context);
            loader.load(nativeData.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadStart() {
                }

                @Override
                public void onBitmapLoaded(Bitmap bmp) {
                    if (bmp != null && boundHolder.progressBar.getTag() == nativeData) {
                        // Corners are rounded with a radius of 6 dp converted to pixels.
                        boundHolder.icon.setImageBitmap(CommonUtils.toRoundedBitmap(bmp, CommonUtils.dpToPxRounded(context, 6.0F)));
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Reports the click and the entry's track URL, then asks NativeDownloader to fetch the APK. pb
     * and state are the row's views at tap time. Every callback posts its view work to pb, and all
     * but onUninstalled check pb's tag first.
     */
    public void startDownload(final NativeData nativeData, final ProgressBar pb,final TextView state, final int position) {
        nativeData.clickReport();
        nativeData.trackReport(nativeData.getTrackUrl());
        NativeDownloader.getInstance().startDownload(context, nativeData.getApkUrl(), 1, new NativeDownloader.InstallCallback() {

            @Override
            public void onUninstalled(String packageName) {
            }

            @Override
            public void onInstallStarted(String packageName) {
                // When the install starts, the tap lock is released and the button is relabelled
                // from the cache file, as in getView.
                pb.post(new Runnable() {
                    @Override
                    public void run() {
                        clickedUrls.remove(String.valueOf(position));
                        if (pb.getTag() != nativeData) {
                            return;
                        }
                        pb.setVisibility(View.GONE);
                        state.setVisibility(View.VISIBLE);

                        File cacheFile = CommonUtils.getApkCacheFile(context, nativeData.getApkUrl());
                        if (cacheFile != null && cacheFile.exists()) {
                            String pkg = CommonUtils.getApkPackageName(context, cacheFile);
                            if (!TextUtils.isEmpty(pkg) && CommonUtils.isPackageInstalled(context, pkg)) {
                                state.setText("打开");
                            } else {
                                state.setText("安装");
                            }
                        }
                    }
                });
            }

            @Override
            public void onDownloaded(String filePath, NativeDownloader.DownloadCallback callback) {
                // Completion handling matches onInstallStarted. The callback argument is not used
                // here.
                pb.post(new Runnable() {
                    @Override
                    public void run() {
                        clickedUrls.remove(String.valueOf(position));
                        if (pb.getTag() != nativeData) {
                            return;
                        }
                        pb.setVisibility(View.GONE);
                        state.setVisibility(View.VISIBLE);

                        File cacheFile = CommonUtils.getApkCacheFile(context, nativeData.getApkUrl());
                        if (cacheFile != null && cacheFile.exists()) {
                            String pkg = CommonUtils.getApkPackageName(context, cacheFile);

                            if (!TextUtils.isEmpty(pkg) && CommonUtils.isPackageInstalled(context, pkg)) {
                                state.setText("打开");
                            } else {
                                state.setText("安装");
                            }
                        }
                    }
                });
            }

            @Override
            public void onStatusChanged(final int status) {
                // status is passed straight to the progress bar as its value.
                pb.post(new Runnable() {
                    @Override
                    public void run() {
                        // 更新进度
                        if (pb.getTag() == nativeData) {
                            pb.setProgress(status);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                // The lock is removed immediately and again inside the posted task. The row, if
                // still bound to this entry, goes back to the 下载 label so the user can retry.
                LogHelper.logInfoConcat("JalsaVoDialog Adapter->", error, "JalsaVoDialog");

                clickedUrls.remove(String.valueOf(position));
                pb.post(new Runnable() {
                    @Override
                    public void run() {
                        clickedUrls.remove(String.valueOf(position));
                        if (pb.getTag() != nativeData) {
                            return;
                        }
                        pb.setVisibility(View.GONE);
                        state.setVisibility(View.VISIBLE);
                        state.setText("下载");
                    }
                });
            }
        });
    }
}
