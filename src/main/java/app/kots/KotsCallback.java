package app.kots;

/** Implemented by activities that keep a "kots" flag, which the ad and pop-up flows clear when they finish. */
public interface KotsCallback {
    boolean isKots();

    void setKots(boolean kots);
}
