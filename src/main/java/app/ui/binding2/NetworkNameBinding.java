package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class NetworkNameBinding extends NetworkTitleBinding {

    public long dirtyFlags = -1L;

    public NetworkNameBinding(o0Ooo0O0.oooOOO00.oO00ooO0 bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.oo0o00OO(bindingComponent, root, 1, null, null)[0]);

        this.titleView.setTag(null);
        root.setTag(o0Ooo0O0.oooOOO00.o0oooOO0.o0Ooo00.dataBinding, this);
        oo0OOOo();
    }

    @Override
    public boolean o00oOOOO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO000Oo() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean oOooooOO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oo0OOOo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        oo00Oo0O();
    }
}
