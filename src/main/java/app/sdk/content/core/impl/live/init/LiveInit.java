package app.sdk.content.core.impl.live.init;

/** Whether the live module has started; until it has, the feeds drop live items. */
public final class LiveInit {
    public static volatile boolean inited;

    private LiveInit() {
    }

    public static boolean isInited() {
        return inited;
    }
}
