/*
 * Abstract data binding for an app-bar layout that keeps top and bottom frame containers and a
 * nested state binding, passed in by a concrete subclass. The constructor forwards the component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding2.WatchTipBinding;

public abstract class AppBarBinding extends ViewDataBinding {

    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final WatchTipBinding stateView;

    public AppBarBinding(Object object, View view, int n, AppBarLayout collapseLayout,
                        FrameLayout topContainer, FrameLayout bottomContainer, WatchTipBinding stateView
    ) {

        super(object, view, n);

        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.stateView = stateView;
    }
}
