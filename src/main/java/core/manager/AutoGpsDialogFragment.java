package core.manager;

/** The start phase the ad SDK has reached in the main process: 0 once the base context is attached, 1 once created. */
public final class AutoGpsDialogFragment {
    public static int mode;

    private AutoGpsDialogFragment() {
    }

    public static void setMode(int value) {
        mode = value;
    }
}
