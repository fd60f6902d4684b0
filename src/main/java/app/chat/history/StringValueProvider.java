/*
 * Returns the PageRef's pageId, throwing NullPointerException with a decoded message when it is
 * null; LegacyServiceModule feeds it to FileEntry.
 */
package app.chat.history;

import codec.strings.ByteStringDecoder;

import java.util.Objects;

import javax.inject.Provider;

public final class StringValueProvider implements Provider {
  public final PageRef source;

  public StringValueProvider(PageRef pgRef) {
    source = pgRef;
  }

  @Override public Object get() {
    return Objects.requireNonNull(
        source.pageId,
        ByteStringDecoder.decode(new byte[]{}, 145));
  }
}
