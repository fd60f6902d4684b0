/*
 * Base binding for a web panel with a toolbar, a web view, a close button and a panel layout kept
 * as final fields. WebPanelBinding fills these fields from its mapped view array and drives the
 * panel layout's visibility.
 */
package app.titlebar.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WebPanelBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments arrive in the order in which the subclass casts its mapped slots.
   */
  public WebPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AutoInsetView insets, LinearLayout panelLayout, Button closeButton, Toolbar toolbar,
      FrameLayout webPanel, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.panelLayout = panelLayout;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public final LinearLayout panelLayout;

  public final Button closeButton;

  public final Toolbar toolbar;

  public final WebView webView;

}
