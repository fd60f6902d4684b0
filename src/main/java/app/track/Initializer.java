/*
 * Abstract base for components that are set up from the Application; init takes it and returns a
 * boolean result.
 */
package app.track;

import android.app.Application;

public abstract class Initializer {
    public abstract boolean init(Application application);
}
