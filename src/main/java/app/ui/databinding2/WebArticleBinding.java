/*
 * Holds the views of a web article screen as final fields: back and cover images, a title, a
 * WebView, a progress bar, a frame layout, the root layout and an included ContentBaseBinding. The
 * static inflate method asks DataBindingUtil to inflate R.layout.news_activity_web and returns the
 * binding it creates for that layout, typed as this class.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

public abstract class WebArticleBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView backImage;

    public final ContentBaseBinding contentBinding;

    public final ImageView coverImage;

    public final FrameLayout frameLayout;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final WebView webView;

    /**
     * The two ImageView arguments map to coverImage and then backImage, and the second
     * ConstraintLayout argument becomes rootLayout.
     */
    public WebArticleBinding(Object obj, View view, int i, FrameLayout frameLayout2, ContentBaseBinding contentBaseBinding, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, WebView webView2, ProgressBar progressBar2) {
        super(obj, view, i);
        this.frameLayout = frameLayout2;
        this.contentBinding = contentBaseBinding;
        this.coverImage = imageView;
        this.backImage = imageView2;
        this.titleText = textView;
        this.rootLayout = constraintLayout2;
        this.webView = webView2;
        this.progressBar = progressBar2;
    }

    /** Inflates the news article page (layout news_activity_web) with its binding. */
    public static WebArticleBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root view unattached, leaving the
        // caller to place it, for example with setContentView(binding.getRoot()).
        return DataBindingUtil.inflate(inflater, R.layout.news_activity_web, null, false);
    }
}
