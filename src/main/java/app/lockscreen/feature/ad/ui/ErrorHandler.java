package app.lockscreen.feature.ad.ui;

/** Logs an error of the show chain; the ad is not marked. */
public final class ErrorHandler implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public void accept(Throwable error) {
        LoggerFactory.getLogger().logInfo("show chain error: " + error);
    }
}
