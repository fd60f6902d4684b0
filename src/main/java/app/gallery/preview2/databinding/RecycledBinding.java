package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The recycle bin (cleanupx_activity_recycled): the toolbar, the picture/video tabs and their pages, restore and delete. */
public class RecycledBinding extends RootOnlyBinding {

    public final ToolbarLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView selectAllView;
    public final TextView deleteView;

    public RecycledBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        toolbarLayout = new ToolbarLayout(root.findViewById(R.id.tb_recycled));
        tabLayout = root.findViewById(R.id.tl_recycled);
        viewPager = root.findViewById(R.id.vp_recycled);
        selectAllView = root.findViewById(R.id.tv_recycled_restore);
        deleteView = root.findViewById(R.id.tv_recycled_delete);
        root.setTag(null);
    }

    /** The page's toolbar row. */
    public static class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
