package app.reflect;

/**
 * The class handle that app.kotlin.runtime.Reflection hands out (one per wrapped Java class).
 */
public interface DialogStateObserver {
}
