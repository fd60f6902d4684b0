/*
 * Supplies the Application stored on the AppHolder's appInitializer as a Context, throwing
 * NullPointerException when that field is still null.
 */
package app.base.env;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Provider<Context> {

  public final AppHolder module;

  public ApplicationContextFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The Application object itself is the Context returned, so callers get the app-wide context
    // and not one tied to a single screen.
    Application application = module.appInitializer.application;
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
