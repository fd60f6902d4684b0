/*
 * Singleton Consumer for Throwable values, where any argument that is not a Throwable fails the
 * cast with ClassCastException.
 */
package app.lockscreen.feature.ad.ui;

public final class ItemSelectCallback implements io.reactivex.rxjava3.functions.Consumer {
    public static final ItemSelectCallback INSTANCE = new ItemSelectCallback();

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        DrawVideoAdHolder holder = DrawVideoAdHolder.INSTANCE;
    }
}
