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

    /** The binding while the view exists; a subclass that inflates its own view sets it. */
    protected T viewBinding;
    private boolean firstVisibleDone;

    /** The screen's binding; null makes a fragment without a view. */
    @Nullable
    protected T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /** What a page does on each frame that a {@link FrameDispatcher} delivers for it. */
    public interface FrameHandler {
        void onFrame(BaseUnlockFragment<?> fragment);
    }

    private final FrameHandler frameHandler = fragment -> { };

    /** This page's frame work; none unless a subclass sets one. */
    public FrameHandler frameHandler() {
        return frameHandler;
    }

    /** Ends a stream when this page is destroyed. */
    public <R> io.reactivex.rxjava3.core.FlowableTransformer<R, R> bindUntilDestroy() {
        return new app.base.rxlifecycle.LifecycleBinder(this).bind();
    }

    protected void initLayout() {
    }

    protected void onFirstVisible() {
    }

    /** The binding while the view exists, else null. */
    public T getBinding() {
        return viewBinding;
    }

    /** Work that ends with the fragment (its lifecycle's scope). */
    @NonNull
    public CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /** Work that ends with the view (the view lifecycle's scope). */
    @NonNull
    public CoroutineScope getViewScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    @NonNull
    public T requireBinding() {
        if (viewBinding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding now.");
        }
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = createBinding(inflater, container);
        firstVisibleDone = false;
        if (viewBinding == null) {
            return null;
        }
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewBinding.getRoot();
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
        if (viewBinding != null) {
            viewBinding.unbind();
            viewBinding = null;
        }
    }
}
