/*
 * Drives a progress bar and the web container's visibility from a WebViewController's progress and
 * pageLoaded LiveData. setViewModel, LiveData change callbacks and invalidateAll each set bits in
 * dirtyFlags and lead to a rebind; executeBindings then takes and clears the bits, re-reads the
 * view model, moves its two LiveData observers to the current LiveData objects and updates only
 * the views whose bits were set. Observer slot 0 is progress and slot 1 is pageLoaded, shared by
 * updateLiveDataRegistration and onFieldChange.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.option.Option;
import app.feed.callback.CommonUtils;
import net.sandroidsh.rxctseasy.zq.R;
import app.web.WebViewController;

public class WebViewBindingImpl extends WebViewBinding {

    // bit 0: progress, bit 1: pageLoaded, bit 2: viewModel, bit 3: all
    public long dirtyFlags = -1;

    public final FrameLayout progressContainer;
    public final ProgressBar progressBar;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 progress container, 1 progress bar, 2 web container, 3 WebView and 4 retry
        // button; only 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData observer slots.
        super(bindingComponent, root, 2, (LinearLayout) bindings[2], (Button) bindings[4]
            , (WebView) bindings[3]);
        this.webContainer.setTag(null);
        this.progressContainer = (FrameLayout) bindings[0];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone (8) is in both masks in executeBindings, so both blocks run.
            this.dirtyFlags = 1 << 3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the viewModel id that setViewModel notifies.
        if (21 == variableId) {
            setViewModel((WebViewController) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // A true result makes the framework schedule a rebind with the bit just set.
        switch (index) {
            case 0:
                return handleProgressField((MutableLiveData) object, field);
            case 1:
                return handlePageLoadedField((MutableLiveData) object, field);
        }
        return false;
    }

    private boolean handlePageLoadedField(MutableLiveData pageLoaded
        , int field) {
        // Field 0 is the id a LiveData change reports; any other id leaves the flags unchanged.
        switch (field) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    private boolean handleProgressField(MutableLiveData progress, int field) {
        switch (field) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1 << 0;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WebViewController Model) {
        this.viewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 1 << 2;
        }
        // 21 is the same id setVariable accepts.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean containerShow = false;
        WebViewController Model = this.viewModel;
        boolean progressShow = false;
        boolean pageLoadedValueIsFailure = false;
        int progressValueValueValue = 0;

        // Mask 13 (bits 3, 2, 0): setViewModel's flags 4 run this block and the next, while a
        // progress change's flags 1 run only this one.
        if ((dirtyFlags & ((1 << 3) | (1 << 2) | (1 << 0))) != 0) {

            LiveData progressValue;
            if (Model != null) {
                progressValue = Model.getProgress();
            } else {
                progressValue = null;
            }

            // Registering null when there is no model detaches the observer from any earlier
            // progress LiveData.
            updateLiveDataRegistration(0, progressValue);

            Option<Integer> progressValueValue = null;
            if (progressValue != null) {
                progressValueValue = (Option<Integer>) progressValue.getValue();
            }

            boolean raw;
            Integer value;

            // A null LiveData or value leaves raw false, so the bar shows at progress 0; isNone()
            // true hides it.
            if (progressValueValue != null) {
                value = progressValueValue.getValue();
                raw = progressValueValue.isNone();
            } else {
                value = null;
                raw = false;
            }

            // safeUnbox maps a null Integer to 0.
            progressValueValueValue = safeUnbox(value);
            progressShow = !raw;
        }

        // Mask 11 (bits 3, 2, 1), so progress-only changes skip pageLoaded.
        if ((dirtyFlags & ((1 << 3) | (1 << 2) | (1 << 1))) != 0) {

            LiveData pageLoaded;
            if (Model != null) {
                pageLoaded = Model.getPageLoaded();
            } else {
                pageLoaded = null;
            }

            updateLiveDataRegistration(1, pageLoaded);

            Option<Boolean> pageLoadedValue = null;
            if (pageLoaded != null) {
                pageLoadedValue = (Option<Boolean>) pageLoaded.getValue();
            }

            if (pageLoadedValue != null) {
                // Only isFailure() true hides the container; a missing model, LiveData or value
                // keeps it shown.
                boolean raw = pageLoadedValue.isFailure();
                pageLoadedValueIsFailure = raw;
            } else {
                pageLoadedValueIsFailure = false;
            }

            containerShow = !pageLoadedValueIsFailure;
        }
        // Views are updated only when their block ran, so flags 2 leave the progress bar as it
        // was.
        if ((dirtyFlags & ((1 << 3) | (1 << 2) | (1 << 1))) != 0) { CommonUtils.setGoneOrVisible(this.webContainer, containerShow);}
        // Same mask as the progress block, so the values applied here were computed in this pass.
        if ((dirtyFlags & ((1 << 3) | (1 << 2) | (1 << 0))) != 0) { progressBar.setProgress(progressValueValueValue); CommonUtils.setGoneOrVisible(this.progressBar, progressShow);}
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are absent from this map.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
    }
}
