/*
 * Produces GlideRequests by asking Glide for a request manager bound to the Application taken from
 * the injected provider.
 */
package app.base.env;

import android.app.Application;

import com.bumptech.glide.Glide;

import com.example.app.core.base.glide.GlideRequests;
import javax.inject.Provider;

public final class GlideAppFactory implements Provider<GlideRequests> {

  public final AppHolder module;

  public final Provider<Application> appProvider;

  public GlideAppFactory(AppHolder module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GlideRequests get() {
    Application application = appProvider.get();
    // Binding to the Application ties requests to the app's lifetime rather than a screen's; the
    // cast requires Glide to hand back the GlideRequests type.
    GlideRequests requests = (GlideRequests) Glide.with(application);
    return requests;
  }
}
