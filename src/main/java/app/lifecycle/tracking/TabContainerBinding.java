package app.lifecycle.tracking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.databinding.RootOnlyBinding;

/**
 * A tab container's layout (tab_container): its tab header, the loading section (progress and error text) and the
 * frame the tab's page goes into.
 */
public class TabContainerBinding extends RootOnlyBinding {
    public final View headerView;
    public final LinearLayout sectionOverview;
    public final View tabContainerProgress;
    public final TextView tabContainerErrorText;
    public final View tabContainerFragmentContainer;

    public TabContainerBinding(View root) {
        super(root);
        headerView = root.findViewById(R.id.tab_container_header);
        sectionOverview = root.findViewById(R.id.tab_container_section);
        tabContainerProgress = root.findViewById(R.id.tab_container_progress);
        tabContainerErrorText = root.findViewById(R.id.tab_container_error_text);
        tabContainerFragmentContainer = root.findViewById(R.id.tab_container_fragment_container);
    }

    public static TabContainerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new TabContainerBinding(inflater.inflate(R.layout.tab_container, parent, attachToParent));
    }
}
