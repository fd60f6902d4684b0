package app.livecard.ui;

/** Hides the live-card page's toast (posted 1.5 s after it shows). */
public class ToastHideTask implements Runnable {
    public final LiveCardFragment fragment;

    public ToastHideTask(LiveCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mToastLayout != null) {
            fragment.showToast(false);
        }
    }
}
