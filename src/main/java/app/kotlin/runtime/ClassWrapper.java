package app.kotlin.runtime;

import app.reflect.DialogStateObserver;

/**
 * Wraps a Java class as the handle Reflection.getOrCreateKotlinClass returns.
 */
public class ClassWrapper implements DialogStateObserver {
    public final Class jClass;

    public ClassWrapper(Class jClass) {
        this.jClass = jClass;
    }
}
