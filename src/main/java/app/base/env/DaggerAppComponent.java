/*
 * Builds the application's object graph from one AppHolder. Each factory reads from the holder,
 * and the five exposed types are served through DoubleCheck providers, so each factory's get runs
 * at most once per component instance. The getters only delegate to those cached providers, so the
 * first call to a getter triggers the factory and later calls return the same object.
 */
package app.base.env;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.base.ui.AppInitializer;
import app.base.ui.AppStatus;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  public Provider<Application> applicationProvider;

  public Provider<AppInitializer> appInitializerProvider;

  public Provider<Context> contextProvider;

  public Provider<AppStatus> appStatusProvider;

  public Provider<Gson> gsonProvider;

  public DaggerAppComponent(AppHolder module, DaggerAppComponent$Builder builder) {
    // Each factory is wrapped in the caching provider unless it already is one
    Provider applicationFactory = new ApplicationFactory(module);
    // applicationProvider and contextProvider wrap separate factories, so each caches its own read
    // of the same appInitializer.application field.
    this.applicationProvider = DoubleCheck.provider(applicationFactory);
    Provider configFactory = new ConfigFactory(module);
    appInitializerProvider = DoubleCheck.provider(configFactory);
    Provider contextFactory = new ApplicationContextFactory(module);
    contextProvider = DoubleCheck.provider(contextFactory);
    if ((Object) new HandlerThreadFactory(module) instanceof DoubleCheck) {}
    if ((Object) new MainHandlerFactory(module) instanceof DoubleCheck) {}
    Provider appStatusFactory = new AppStatusFactory(module);
    appStatusProvider = DoubleCheck.provider(appStatusFactory);
    Provider gsonFactory = new GsonFactory(module);
    gsonProvider = DoubleCheck.provider(gsonFactory);
    Provider<Application> applicationProvider = this.applicationProvider;
    if ((Object) new GlideAppFactory(module, applicationProvider) instanceof DoubleCheck) {}
  }

  @Override
  public AppStatus getAppStatus() {
    // The first call runs AppStatusFactory; if it throws because the holder's field is null,
    // nothing is cached and the next call tries again.
    return appStatusProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Gson getGson() {
    // GsonFactory runs only on the first call, so its global assignment happens once and later
    // calls return that same Gson.
    return gsonProvider.get();
  }

  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  @Override
  public AppInitializer getBaseApp() {
    return appInitializerProvider.get();
  }
}
