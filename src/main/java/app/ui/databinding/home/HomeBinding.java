package app.ui.databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Binding of the cleaner home header (cleanup_fragment_home_header, and the home page's cleanup_fragment_home as the
 * app module's mapper names it): the background frame, the bar, the empty and result blocks with the found size and
 * its unit, the action text and the clean, settings and shortcut buttons. No variables.
 */
public class HomeBinding extends HomeHeaderBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header_background, 1);
        viewIds.put(R.id.toolbar_root, 2);
        viewIds.put(R.id.empty_layout, 3);
        viewIds.put(R.id.result_layout, 4);
        viewIds.put(R.id.result_title_text, 5);
        viewIds.put(R.id.subtitle_text, 6);
        viewIds.put(R.id.size_value_text, 7);
        viewIds.put(R.id.size_unit_text, 8);
        viewIds.put(R.id.header_action_text, 9);
        viewIds.put(R.id.clean_button, 10);
        viewIds.put(R.id.settings_button, 11);
        viewIds.put(R.id.shortcut_button, 12);
    }

    public final View headerBackground;
    public final HomeToolbarBinding toolbarLayout;
    public final View emptyLayout;
    public final View resultLayout;
    public final TextView resultTitleText;
    public final TextView sizeValueText;
    public final TextView sizeUnitText;
    public final TextView headerActionText;
    public final TextView cleanButton;
    public final View settingsButton;
    public final View shortcutButton;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (View) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[1]);
        this.headerBackground = (View) bindings[1];
        this.toolbarLayout = bindings[2] == null ? null : new HomeToolbarBinding((View) bindings[2]);
        this.emptyLayout = (View) bindings[3];
        this.resultLayout = (View) bindings[4];
        this.resultTitleText = (TextView) bindings[5];
        this.sizeValueText = (TextView) bindings[7];
        this.sizeUnitText = (TextView) bindings[8];
        this.headerActionText = (TextView) bindings[9];
        this.cleanButton = (TextView) bindings[10];
        this.settingsButton = (View) bindings[11];
        this.shortcutButton = (View) bindings[12];
    }
}
