package app.chat.history;

/** The style ids the lock-screen card names. */
public final class ResourceStyles {
    public static final int Theme_AppCompat_Light_Dialog_Alert = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
}
