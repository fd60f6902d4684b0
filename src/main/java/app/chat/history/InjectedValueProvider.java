/*
 * Returns the DebugLogger from the given provider after checking that both it and the stored
 * BrowserPresenter are non-null; the presenter is checked but not returned.
 */
package app.chat.history;

import app.embed.codec.Base64Decrypt;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class InjectedValueProvider implements Provider {
  public final BrowserPresenter source;

  public final Provider<DebugLogger> valueProvider;

  public InjectedValueProvider(BrowserPresenter browserPresenter,
      Provider<DebugLogger> debugLoggerProvider) {
    source = browserPresenter;
    valueProvider = debugLoggerProvider;
  }

  @Override public Object get() {
    BrowserPresenter presenter = source;
    DebugLogger value = valueProvider.get();
    Objects.requireNonNull(presenter);
    // A null logger throws here with a message from Base64Decrypt; the result of the decode call
    // below is discarded.
    Preconditions.checkNotNull(value, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 149));
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 138);
    return value;
  }
}
