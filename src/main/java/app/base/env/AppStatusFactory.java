/*
 * Supplies the AppStatus held by the AppHolder, reading the field on every get call and throwing
 * NullPointerException when it is null rather than handing out null.
 */
package app.base.env;

import java.util.Objects;

import app.base.ui.AppStatus;
import javax.inject.Provider;

public final class AppStatusFactory implements Provider<AppStatus> {

  public final AppHolder module;

  public AppStatusFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public AppStatus get() {
    AppStatus appStatus = module.appStatus;
    Objects.requireNonNull(appStatus, "Cannot return null from a non-@Nullable @Provides method");
    return appStatus;
  }
}
