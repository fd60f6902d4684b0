/*
 * Supplies the HandlerThread held by WorkerThreads.handlerThreadLazy: the first access creates it,
 * later calls return the same thread, and a null value raises NullPointerException.
 */
package app.base.env;

import android.os.HandlerThread;

import java.util.Objects;

import app.util.files.WorkerThreads;
import javax.inject.Provider;

public final class HandlerThreadFactory implements Provider<HandlerThread> {

  public final AppHolder module;

  public HandlerThreadFactory(AppHolder module) {
    this.module = module;
  }

  @Override
  public HandlerThread get() {
    WorkerThreads instance = WorkerThreads.INSTANCE;
    HandlerThread value = (HandlerThread) WorkerThreads.handlerThreadLazy.getValue();
    Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
