/*
 * Receives the click and show events from native data registered on an icon container. onShow
 * reports an open success and logs it. onClick reports the click. For "jalsaVo" type-1 data it
 * reuses or creates a JalsaVoDialog kept on the agent and fills it from the clicked data and the
 * icon ad's cached list. It then either shows the open or install state of an already downloaded,
 * valid APK, or attaches a download listener. The stored callback must be an AdLoadCallback, whose
 * agent and listener fields supply the dialog holder and the icon ad.
 */
package app.ad.nativeicon;

import android.text.TextUtils;
import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;
import com.vimedia.ad.common.ADManager;

import java.io.File;
import java.util.List;

import net.sandroidsh.rxctseasy.zq.R;
import app.ad.support.ImageLoader;
import ad.video.download.AdManager;
import app.jalsavo.dialog.ApkDownloadListener;
import app.jalsavo.dialog.IconLoadCallback;
import app.jalsavo.dialog.JalsaVoDialog;
import app.jalsavo.dialog.NativeDataAdapter;
import ad.agent.AdAgentState;
import ad.agent.AdLoadCallback;
import ad.agent.IconDialogDismissListener;
import app.feed.callback.CommonUtils;
import core.manager.CoreManager;
import app.log.util.LogHelper;

/**
 * 图标广告的点击与展示回调
 */
public class IconClickHandler implements AdManager.AdInteractionListener {

    public final NativeIconAd adManager;

    public final NativeIconAd.AdCallback callback;

    public IconClickHandler(NativeIconAd adManager, NativeIconAd.AdCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    /**
     * The click is always reported first. The dialog opens only for render type "jalsaVo" with
     * type 1. Every click is logged.
     */
    @Override
    public void onClick() {
        NativeData nativeData = adManager.nativeData;
        // This local shadows the field; the cast throws ClassCastException if the callback is not
        // an AdLoadCallback.
        AdLoadCallback callback = (AdLoadCallback) this.callback;
        callback.adParam.onClicked();
        // The render type must be non-null, since equals is called on it.
        if (nativeData.getRenderType().equals("jalsaVo")) {
            if (nativeData.getType() == 1) {
                AdAgentState agent = callback.agent;
                // The grid's data comes from callback.listener's cache, not from this.adManager.
                NativeIconAd iconAd = callback.listener;
                // The dialog is created once and kept on the agent, so later clicks reuse it.
                // Because of that, each field below is reset on every click.
                if (agent.jalsaVoDialog == null) {
                    agent.jalsaVoDialog = new JalsaVoDialog(CoreManager.instance().getActivity(),
                            R.style.APINativeDialog);
                }
                // Replaced on every click, so dismissal reports to the icon ad of the latest
                // click.
                agent.jalsaVoDialog.setOnDismissListener(new IconDialogDismissListener(iconAd));
                // Shown before it is filled; the adapter, texts and progress are set on the
                // visible dialog afterwards.
                agent.jalsaVoDialog.show();
                JalsaVoDialog dialog = agent.jalsaVoDialog;
                List<NativeData> dataList = iconAd.cachedDataList;
                // The adapter and dialog.nativeDataList both refer to the icon ad's cached list itself.
                NativeDataAdapter adapter = dialog.adapter = new NativeDataAdapter(dialog.getContext(), dataList);
                dialog.gridView.setAdapter(adapter);
                dialog.nativeData = nativeData;
                dialog.nativeDataList = dataList;
                // Cleared so a reused dialog keeps no APK URL from an earlier click; it is set
                // again only when a valid APK is already on disk.
                dialog.apkUrl = null;
                dialog.adapter.notifyDataSetChanged();
                Log.i("JalsaVoDialog", "dataList->" + dialog.nativeDataList.size());
                Log.i("JalsaVoDialog", "apkUrl->" + dialog.nativeData.getApkUrl());
                dialog.titleView.setText(dialog.nativeData.getTittle());
                dialog.subtitleView.setText(dialog.nativeData.getDesc());
                // The progress is reset to 0% because a reused dialog may still show the last
                // download state.
                dialog.progressBar.setProgress(0);
                dialog.progressText.setText("0%");
                if (!TextUtils.isEmpty(dialog.nativeData.getIconUrl())) {
                    new ImageLoader(dialog.getContext())
                            .load(dialog.nativeData.getIconUrl(), new IconLoadCallback(dialog));
                }
                // 已下载且有效的安装包：直接显示打开或安装
                File file = CommonUtils.getApkFile(dialog.getContext(), dialog.nativeData.getApkUrl());
                // The file must exist and pass the validity check; otherwise the dialog takes the
                // download path instead.
                if (file != null && file.exists() && CommonUtils.isApkValid(dialog.getContext(), file.getPath())) {
                    dialog.targetPackage = CommonUtils.getApkPackageName(dialog.getContext(), file);
                    dialog.apkUrl = dialog.nativeData.getApkUrl();
                    dialog.progressBar.setProgress(100);
                    // If the package is already installed, the button reads "open" and nothing is
                    // installed. Otherwise it reads "install" and installation starts at once.
                    if (CommonUtils.isAppInstalled(dialog.getContext(), dialog.targetPackage)) {
                        dialog.progressText.setText("打开");
                    } else {
                        dialog.progressText.setText("安装");
                        CommonUtils.installApk(dialog.getContext(), file);
                    }
                } else {
                    // The listener gets both the dialog and the clicked data, so it can update
                    // this dialog's progress as the download runs.
                    dialog.nativeData.setDownLoadListener(new ApkDownloadListener(dialog, nativeData));
                }
                // Reached only on the jalsaVo type-1 path, after the dialog is filled.
                ADManager.getInstance().setIconDialog(true);
            }
        }
        LogHelper.logParamId(callback.adParam, new StringBuilder().append(callback.adParam.getType()).append(" onAdClicked,id"), "VigameNewAgent");

    }

    @Override
    public void onShow() {
        AdLoadCallback callback = (AdLoadCallback) this.callback;
        // The success is reported before logging, so adParam is updated even if logging fails.
        callback.adParam.openSuccess();
        LogHelper.logParamId(callback.adParam,
                new StringBuilder()
                        .append(callback.adParam.getType()).append(" onAdShow,id"), "VigameNewAgent");

    }
}
