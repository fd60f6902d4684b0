/*
 * Base activity whose onCreate builds a single FrameLayout root that holds the subclass's content
 * view, with a full-size overlay container stacked above it. Subclasses supply the window setup
 * and the layout. addOverlayView places extra views into that overlay container, and setupWebViews
 * applies the shared WebView settings.
 */
package dp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.util2.ToastHelper;
import growth.sdk.dp.core.web.settings.WebViewHelper;

/**
 * 一个抽象的Activity，所有使用fragment的activity的基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    //主内容View
    public View contentView;
    public FrameLayout fragmentContainer;

    /**
     * Must return either a View or an Integer layout id. Any other type fails the int cast in
     * onCreate, and so does null.
     */
    public abstract Object getContentLayout();

    public abstract void setupWindow(Window window);

    /**
     * 对传入的每个非空webview应用统一设置，出错时忽略
     */
    public void setupWebViews(WebView... webViews) {
        for (WebView w : webViews) {
            if (w != null) {
                try {
                    WebViewHelper.applySettings(this, w);
                    WebViewHelper.applyDefaults(w);
                } catch (Throwable e) {

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content is built, so window features and flags set by subclasses are in
        // place before setContentView.
        setupWindow(getWindow());
        Object layoutRes = getContentLayout();
        if (layoutRes instanceof View) {
            contentView = (View) layoutRes;
        } else {
            contentView = LayoutInflater.from(this).inflate((int) layoutRes, null, false);
        }

        FrameLayout root = new FrameLayout(this);
        root.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the content view, so it draws on top of it and views put here cover the
        // content.
        fragmentContainer = new FrameLayout(this);
        root.addView(fragmentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        //只设置这一个根view
        setContentView(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastHelper.cancel(this);
    }

    public void addOverlayView(View v){
        // Before onCreate has run the container is still null, so views passed in that early are
        // dropped.
        if(v!=null && fragmentContainer!=null){
            fragmentContainer.addView(v);
        }
    }
}
