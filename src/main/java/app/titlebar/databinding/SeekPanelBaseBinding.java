/*
 * Base binding for the text scale panel: a seek bar, an action button and three linear layouts,
 * all kept as final fields. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and stores each view as given. The static inflate method is how callers obtain
 * an instance.
 */
package app.titlebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

public abstract class SeekPanelBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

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

  /** Inflates the text scale panel (layout text_scale_seek_bar) with its binding. */
  public static SeekPanelBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class tied to this layout, so the returned object is the
    // matching subclass, typed as this base class.
    return DataBindingUtil.inflate(inflater, R.layout.text_scale_seek_bar, root, attachToRoot);
  }

}
