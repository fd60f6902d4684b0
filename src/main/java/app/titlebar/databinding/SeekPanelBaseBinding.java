package app.titlebar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the seek panel, holding the action button, the two panels, the seek bar and the
 * container.
 */
public abstract class SeekPanelBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional. The three LinearLayouts share a type, so swapping them binds the
   * wrong view silently.
   */
  public SeekPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, LinearLayout topPanel, LinearLayout bottomPanel,
      SeekBar progressSeekBar, LinearLayout containerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.progressSeekBar = progressSeekBar;
    this.containerLayout = containerLayout;
  }

  public final Button actionButton;

  public final LinearLayout bottomPanel;

  public final LinearLayout containerLayout;

  public final SeekBar progressSeekBar;

  public final LinearLayout topPanel;

}
