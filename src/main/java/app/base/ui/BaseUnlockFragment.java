package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the data-binding screens. A subclass makes its binding in createBinding; the binding lives from
 * onCreateView to onDestroyView. initLayout runs once the view exists, onFirstVisible on the first resume after
 * each view creation.
 */
public abstract class BaseUnlockFragment<T extends ViewDataBinding> extends Fragment {

    private T binding;
    private boolean firstVisibleDone;

    /** The screen's binding; null makes a fragment without a view. */
    @Nullable
    protected T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    protected void initLayout() {
    }

    protected void onFirstVisible() {
    }

    /** The binding while the view exists, else null. */
    public T getBinding() {
        return binding;
    }

    /** Work that ends with the view (the view lifecycle's scope). */
    @NonNull
    public CoroutineScope getViewScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    @NonNull
    public T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding now.");
        }
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        firstVisibleDone = false;
        if (binding == null) {
            return null;
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstVisibleDone && getView() != null) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
