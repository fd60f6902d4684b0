package app.lockscreen.feature.ad.ui;

import java.util.concurrent.Callable;

/** The first check of the show chain: whether an ad is on screen now. */
public final class PrimarySource implements Callable<Boolean> {
    public static final PrimarySource INSTANCE = new PrimarySource();

    @Override
    public Boolean call() {
        return AdState.INSTANCE.showing;
    }
}
