package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout tq_top_news_bar, the home header's bar shown while the news is scrolled up: the bar and its reload icon. */
public class TqTopNewsBarBinding extends RootOnlyBinding {
    public final LinearLayout newTopLayout;
    public final ImageView topNewsLoadingIv;

    public TqTopNewsBarBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The bar is the layout's root (an include gives the root the include's id).
        this.newTopLayout = (LinearLayout) root;
        this.topNewsLoadingIv = root.findViewById(R.id.top_news_loading_iv);
        root.setTag(null);
    }
}
