/*
 * Supplies the AppInitializer held by the AppHolder, read fresh on each get call; a null field
 * raises NullPointerException instead of reaching injection sites.
 */
package app.base.env;

import java.util.Objects;

import app.base.ui.AppInitializer;
import javax.inject.Provider;

public final class ConfigFactory implements Provider<AppInitializer> {

  public final AppHolder module;

  public ConfigFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public AppInitializer get() {
    AppInitializer appInitializer = module.appInitializer;
    Objects.requireNonNull(appInitializer, "Cannot return null from a non-@Nullable @Provides method");
    return appInitializer;
  }
}
