package app.sdk.core.config

/** Observer the SDK hands its dialogs' state to; the app's state holder only keeps it. */
interface DialogStateObserver
