/*
 * A themed Dialog that shows the page at url in a WebView, with a loading overlay that is hidden
 * once the first load finishes or fails. Its layout, view ids, style and color are looked up by
 * name in the host package at runtime. Page scripts call JsBridge through the name
 * "notice_js_object"; those calls forward actions to listener, which is cast to StateHolder, and
 * then close the dialog. Downloads started by the page are confirmed through an AlertDialog whose
 * positive button hands the URL to DownloadConfirmListener.
 */
package app.notice.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Objects;

import core.manager.StateHolder;

public class AutoGpsDialogFragment extends Dialog {
    /**
     * Must be a StateHolder at runtime because the bridge casts it; when it is null, bridge calls
     * just close the dialog.
     */
    public NoticeListener listener;
    public String packageName;
    public final String url;
    public final Activity activity;
    public View loadingView = null;
    public WebView webView;
    /**
     * Stops a repeated onCreate from inflating and wiring the views a second time.
     */
    public boolean initialized = false;

    public AutoGpsDialogFragment(Activity context, String url){
        super(context, context.getResources().getIdentifier("CustomThemeDialog", "style", context.getPackageName()));
        this.url = url;
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!initialized){

            initialized = true;
            packageName = activity.getPackageName();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int loadingId = activity.getResources().getIdentifier("notice_dialog", "layout", this.packageName);
            ViewGroup rootView = (ViewGroup) inflater.inflate(loadingId, null);
            // The content view must be set before the findViewById calls below, since a Dialog
            // looks up views in its content.
            this.setContentView(rootView);
            int translucent = activity.getResources().getIdentifier("translucent","color",this.packageName);
            this.getWindow().setBackgroundDrawableResource(translucent);

            String postUrl = url;

            int webViewId = activity.getResources().getIdentifier("notice_webview", "id", this.packageName);
            webView = findViewById(webViewId);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);//设置页面自适应功能
            webSettings.setBuiltInZoomControls(false);//隐藏控制按钮
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


            // setSafeBrowsingEnabled exists only from API 26, so older devices skip the call.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                webSettings.setSafeBrowsingEnabled(false);
            }

            webView.setDownloadListener(new DownloadHandler());
            webView.setWebViewClient(new NoticeWebViewClient());
            webView.addJavascriptInterface(new JsBridge(), "notice_js_object");
            // WebViewClient callbacks arrive later on the main thread, so loadingView is already
            // assigned by the time they run.
            webView.loadUrl(postUrl);

            int loadingViewId = activity.getResources().getIdentifier("notice_loading", "id", this.packageName);
            loadingView = findViewById(loadingViewId);


            int noticeClose = activity.getResources().getIdentifier("notice_close", "id", this.packageName);

            ImageButton closeButton = findViewById(noticeClose);
            closeButton.setOnClickListener(view -> {
                AutoGpsDialogFragment.this.cancel();
            });

            int loadingTextId = activity.getResources().getIdentifier("loading_text_id", "id", this.packageName);
            TextView loadingText = findViewById(loadingTextId);
            if(loadingText!=null){
                String language =  activity.getResources().getConfiguration().locale.getLanguage();
                // The layout's own text is kept for Chinese; every other language gets the English
                // text.
                if(!language.equalsIgnoreCase("zh")){
                    loadingText.setText("loading...");
                }
            }

            Window win = this.getWindow();
            WindowManager manager = activity.getWindowManager();
            WindowManager.LayoutParams params = win.getAttributes();

            Display display = manager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            double width = metrics.widthPixels;

            // Both sides derive from screen width; for example, at 1080 px the height is 1134 and
            // the width is 864.
            params.height = (int) (1.05f * width);
            params.width = (int) (width * 0.8f);
            win.setAttributes(params);
        }

    }

    /**
     * Remembers the most recent download URL; confirmDialog stays non-null while a confirmation
     * dialog exists.
     */
    public class DownloadHandler implements android.webkit.DownloadListener {
        public String url;
        public Dialog confirmDialog;
        public final Context context = activity;
        @Override
        public void onDownloadStart(String url, String arg1, String arg2, String arg3, long arg4) {
            this.url = url;
            // While a dialog already exists, only url changes, so pressing confirm downloads the
            // latest requested URL.
            if(null == confirmDialog){
                String noticeTxt = "";
                String titleTxt = "";
                String confirmTxt = "";
                String cancelTxt = "";

                String language =  activity.getResources().getConfiguration().locale.getLanguage();
                if(!language.equalsIgnoreCase("zh")){
                    titleTxt = "Tips";
                    noticeTxt = "Confirm the download?";
                    confirmTxt = "confirm";
                    cancelTxt = "cancle";
                }else {
                    titleTxt = "提示";
                    noticeTxt = "确认下载吗？";
                    confirmTxt = "确定";
                    cancelTxt = "取消";
                }

                confirmDialog = new AlertDialog.Builder(activity)
                        .setTitle(titleTxt)
                        .setMessage(noticeTxt)
                        .setPositiveButton(confirmTxt, new DownloadConfirmListener(this))
                        .setNegativeButton(cancelTxt, new AdConfigItem(this))
                        .show();
                // Forces the user to choose a button rather than dismiss by tapping outside.
                confirmDialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    public final class JsBridge{
        @JavascriptInterface
        public void giveReward(String jsonData) {

            if(listener!=null){
                ((StateHolder) listener).handleNoticeAction("giveReward", jsonData);
            }
            // Closes the dialog whether or not a listener received the action.
            AutoGpsDialogFragment.this.cancel();
        }
        @JavascriptInterface
        public void jumpTo(String url) {
            if(listener!=null){
                ((StateHolder) listener).handleNoticeAction("jumpTo", url);
            }
            AutoGpsDialogFragment.this.cancel();
        }

        @JavascriptInterface
        public void goback() {
            // For a cancelable Dialog, onBackPressed cancels it, so the page's goback closes this
            // dialog.
            AutoGpsDialogFragment.this.onBackPressed();
        }
    }

    public class NoticeWebViewClient extends WebViewClient {
        /**
         * Set to 1 after a load error and reset to 0 on the next in-page navigation, which
         * controls whether onPageFinished counts as success.
         */
        public int loadFailed = 0;
        @Override
        public void onPageFinished(WebView view, String url) {
            if(loadFailed==0){
                if(loadingView!=null){
                    loadingView.setVisibility(View.GONE);
                    // Cleared so that later page finishes or errors leave the overlay untouched.
                    loadingView = null;
                    if(null != listener){
                        Objects.requireNonNull((StateHolder) listener);
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadFailed = 1;

            if(loadingView!=null){
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            loadFailed = 0;
            if(url.length() > 0){
                view.loadUrl(url);
            }
            // Loading the URL here and returning true keeps navigation inside this WebView; an
            // empty URL is ignored.
            return true;
        }
    }
    
    /**
     * Declares no methods; callers use it only through the cast to StateHolder.
     */
    public interface NoticeListener{
    }

}
