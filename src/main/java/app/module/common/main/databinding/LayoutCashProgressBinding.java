package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_layout_cash_progress, the views CashProgressLayout and ProgressUpdateListener read: the first
 * bar (up to 30), the second bar (the rest) and the indicator over them. No variables.
 */
public class LayoutCashProgressBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.indicator_view, 1);
        viewIdIndexMap.put(R.id.progress_bar, 2);
        viewIdIndexMap.put(R.id.second_progress_bar, 3);
    }

    public final View indicatorView;
    public final ProgressBar progressBar;
    public final ProgressBar secondProgressBar;

    public LayoutCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private LayoutCashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.indicatorView = (View) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.secondProgressBar = (ProgressBar) bindings[3];
    }

    public static LayoutCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot);
    }
}
