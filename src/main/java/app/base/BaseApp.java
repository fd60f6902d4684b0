package app.base;

import android.app.Application;

/** The plain application base that {@code app.base2.AppBase} extends. */
public class BaseApp extends Application {
}
