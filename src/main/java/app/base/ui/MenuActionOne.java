package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the plain (non-binding) screens: the view comes from getLayoutRes, or from onCreateRootView when that
 * is 0; initLayout runs once the view exists, onFirstCreated once when the fragment is created fresh (not
 * restored). scope lives as long as the fragment; viewScope ends with its view (or, for a page without one, when
 * that would have gone).
 */
public abstract class MenuActionOne extends Fragment {

    @Nullable
    private CoroutineScope viewScope;

    @NonNull
    public final CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @NonNull
    public final CoroutineScope getViewScope() {
        if (viewScope == null) {
            viewScope = CoroutineScopeKt.MainScope();
        }
        return viewScope;
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewScope != null) {
            CoroutineScopeKt.cancel(viewScope, (CancellationException) null);
            viewScope = null;
        }
    }
}
