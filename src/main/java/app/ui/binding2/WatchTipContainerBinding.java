/*
 * Abstract data-binding base for a layout holding a watch-tip container, a second frame container
 * and an included watch-tip binding. Of these, only the included binding is kept as a field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.WatchTipBinding;

public abstract class WatchTipContainerBinding extends ViewDataBinding {

    public final WatchTipBinding watchTipBinding;

    /**
     * The watch-tip binding is stored as passed. The two frame arguments are not kept, so callers
     * reach the included layout only through watchTipBinding.
     */
    public WatchTipContainerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout watchTipContainer, android.widget.FrameLayout xbannerContainer, WatchTipBinding watchTipBinding) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
    }

}
