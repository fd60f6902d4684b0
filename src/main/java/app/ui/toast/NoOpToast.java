/*
 * Implements the toast builder so that nothing happens: every setter returns this same instance,
 * keeping call chains valid, and show displays nothing.
 */
package app.ui.toast;

import android.view.View;

public class NoOpToast implements ToastBuilder {
    @Override
    public ToastBuilder setText(int id, String text) {
        return this;
    }

    @Override
    public ToastBuilder setView(View view) {
        return this;
    }

    @Override
    public ToastBuilder setDuration(int duration) {
        return this;
    }

    @Override
    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        return this;
    }

    @Override
    public void show() {

    }
}
