/*
 * Supplies the Application stored on the AppHolder's appInitializer, reading the field on each get
 * call and throwing NullPointerException when it has not been set.
 */
package app.base.env;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {

  public final AppHolder module;

  public ApplicationFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.appInitializer.application;
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
