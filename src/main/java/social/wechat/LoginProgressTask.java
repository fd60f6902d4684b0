/*
 * Runnable that shows a modal progress dialog on the core manager's context with a notice that
 * WeChat login info is being updated. It stores that dialog in the holder's progressDialog field,
 * where the holder's owner can reach it.
 */
package social.wechat;

import android.app.ProgressDialog;
import android.content.Context;

import core.manager.CoreManager;

public class LoginProgressTask implements Runnable {
    public final WeChatApi.ProgressHolder holder;

    public LoginProgressTask(WeChatApi.ProgressHolder holder, WeChatApi wechatApi) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CoreManager managerInstance = CoreManager.instance();
        Context context = managerInstance.getContext();
        String title = "提示";
        String message = "正在更新微信登录信息...";
        // Android only allows dialogs to be created on the UI thread, which is why ProgressHolder
        // submits this task through MainThreadExecutor.
        ProgressDialog progressBar = ProgressDialog.show(context, title, message);
        holder.progressDialog = progressBar;
    }
}
