package ad.agent;

/** The GDT splash in progress: the splash page shown for it, which ends when the splash is over. */
public final class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();

    private android.app.Activity page;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void setPage(android.app.Activity page) {
        this.page = page;
    }

    /** The splash is over: its page is closed. */
    public void reset() {
        if (page != null) {
            page.finish();
            page = null;
        }
    }
}
