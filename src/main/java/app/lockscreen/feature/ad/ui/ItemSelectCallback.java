package app.lockscreen.feature.ad.ui;

public final class ItemSelectCallback implements ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0 {
    public static final ItemSelectCallback INSTANCE = new ItemSelectCallback();

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        DrawVideoAdHolder holder = DrawVideoAdHolder.INSTANCE;
    }
}
