package app.lockscreen.feature.ad.ui;

/** Whether the chain started ({@link #startTime}) too soon after the last shown ad. */
public final class StartTimeMapper implements io.reactivex.rxjava3.functions.Function<Long, Boolean> {
    public final DrawVideoAdHolder owner;
    public final long startTime;

    public StartTimeMapper(DrawVideoAdHolder owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public Boolean apply(Long lastShowTime) {
        return lastShowTime > 0 && startTime - lastShowTime < AdState.MIN_INTERVAL_MILLIS;
    }
}
