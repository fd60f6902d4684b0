package com.app.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The media clean page (cleanup_activity_media_clean): its title bar, its menu button and the child page's place. */
public class CleanupActivityMediaCleanBinding extends RootOnlyBinding {

    /** The included title bar. */
    public static final class TitlePanel {
        public final Toolbar backNavigate;

        TitlePanel(Toolbar backNavigate) {
            this.backNavigate = backNavigate;
        }
    }

    public final TitlePanel titlePanel;
    public final View cleanMenu;

    public CleanupActivityMediaCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        titlePanel = new TitlePanel(root.findViewById(R.id.media_clean_toolbar));
        cleanMenu = root.findViewById(R.id.media_clean_menu);
        root.setTag(null);
    }
}
