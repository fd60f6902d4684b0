/*
 * Returns the PageRef's source field, throwing NullPointerException with a decoded message when it
 * is null.
 */
package app.chat.history;

import app.embed.codec.Base64Decrypt;

import java.util.Objects;

import javax.inject.Provider;

public final class ObjectValueProvider implements Provider {
  public final PageRef source;

  public ObjectValueProvider(PageRef pageRef) {
    source = pageRef;
  }

  @Override public Object get() {
    return Objects.requireNonNull(
        source.source,
        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 24));
  }
}
