/*
 * Creates a new Handler bound to the main Looper on each get call, so anything posted to it runs
 * on the main thread.
 */
package app.base.env;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Provider;

public final class MainHandlerFactory implements Provider<Handler> {

  public final AppHolder module;

  public MainHandlerFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return new Handler(Looper.getMainLooper());
  }
}
