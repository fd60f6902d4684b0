package app.lockscreen.feature.ad.ui;

import java.util.concurrent.Callable;

/** The second check's input: when the last ad was shown. */
public final class SecondarySource implements Callable<Long> {
    public static final SecondarySource INSTANCE = new SecondarySource();

    @Override
    public Long call() {
        return AdState.INSTANCE.lastShowTime;
    }
}
