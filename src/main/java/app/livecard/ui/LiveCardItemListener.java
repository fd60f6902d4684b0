package app.livecard.ui;

/** Told of what happens on a live card's ad item; each callback is optional (the page's overrides none). */
public interface LiveCardItemListener {
}
