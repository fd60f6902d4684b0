package app.ui.databinding.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import net.sandroidsh.rxctseasy.zq.R;

/** The cleaner home header's bar: its frame and the toolbar in it. */
public class HomeToolbarBinding {
    public final View toolbarRoot;
    public final Toolbar toolbar;

    public HomeToolbarBinding(View root) {
        this.toolbarRoot = root;
        this.toolbar = root.findViewById(R.id.toolbar);
    }
}
