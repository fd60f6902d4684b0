package app.livecard.ui;

/** The item a refreshed live-card list starts with; it is shown by HeaderItemBinder. */
public class LiveCardHeader {
}
