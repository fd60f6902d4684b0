package app.sdk.dp.core.base.lifecycle;

/** Told of the live player's dialogs; a listener overrides what it needs (the live card's declares nothing). */
public interface DialogLifecycleListener {
}
