/*
 * At class load, builds one shared FontSizeState, first by loading a Kotlin reflection
 * implementation by name and casting it, then by falling back to a plain FontSizeState. Wraps each
 * given class in a new ClassWrapper.
 */
package app.kotlin.runtime;

import app.reflect.DialogStateObserver;

public class Reflection {
    public static final FontSizeState factory;

    static {
        FontSizeState instance;
        try {
            instance = (FontSizeState) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            instance = null;
        }
        // A failed load or cast leaves null here, so factory ends up non-null on both paths.
        if (instance == null) {
            instance = new FontSizeState();
        }
        factory = instance;

    }

    /**
     * Each call returns a new wrapper, even for the same class.
     */
    public static DialogStateObserver getOrCreateKotlinClass(Class o) {
        return new ClassWrapper(o);
    }

    public static final DialogStateObserver[] EMPTY_K_CLASSES =  new DialogStateObserver[0];
}
