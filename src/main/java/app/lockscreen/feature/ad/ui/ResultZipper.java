package app.lockscreen.feature.ad.ui;

/** Joins the two checks: the ad waits (true) when one is on screen or the last one was too recent. */
public final class ResultZipper implements io.reactivex.rxjava3.functions.BiFunction<Boolean, Boolean, Boolean> {
    public final DrawVideoAdHolder owner;

    public ResultZipper(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean showing, Boolean tooSoon) {
        return showing || tooSoon;
    }
}
