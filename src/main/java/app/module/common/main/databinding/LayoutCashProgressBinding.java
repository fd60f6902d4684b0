package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of libcommon_layout_cash_progress, the views CashProgressLayout and ProgressUpdateListener read: the first
 * bar (up to 30), the second bar (the rest) and the indicator over them. No variables.
 */
public class LayoutCashProgressBinding extends ViewDataBinding {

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
        super(bindingComponent, root, 0);
        this.indicatorView = (View) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.secondProgressBar = (ProgressBar) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static LayoutCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
