/*
 * Returns the held TabSpec's pageId through the raw Provider interface and rejects null.
 */
package app.chat.history;

import app.embed.codec.Base64Decrypt;
import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class ApiKeyProvider implements javax.inject.Provider {
  public final TabSpec module;

  public ApiKeyProvider(TabSpec module) {
    this.module = module;
  }

  @Override
  public Object get() {
    String apiKey = this.module.pageId;
    // The message is built on every call, even when pageId is non-null.
    Objects.requireNonNull(apiKey, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 138));
    return apiKey;
  }
}
