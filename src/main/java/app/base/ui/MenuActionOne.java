package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the plain (non-binding) screens: the view comes from getLayoutRes, or from onCreateRootView when that
 * is 0; initLayout runs once the view exists, onFirstCreated once when the fragment is created fresh (not
 * restored).
 */
public abstract class MenuActionOne extends Fragment {

    @LayoutRes
    public abstract int getLayoutRes();

    protected void initLayout() {
    }

    @Nullable
    protected View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    protected void onFirstCreated(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            onFirstCreated(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layout = getLayoutRes();
        return layout != 0 ? inflater.inflate(layout, container, false) : onCreateRootView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }
}
