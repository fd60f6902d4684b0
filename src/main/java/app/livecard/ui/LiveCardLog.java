package app.livecard.ui;

/** The live-card page's log: the page hands it to its presenter, which reports each request's time to it. */
public class LiveCardLog extends AutoGpsDialogFragment {
}
