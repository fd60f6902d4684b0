/*
 * Returns the held TabSpec's source, an ActivityProvider, through the raw Provider interface.
 */
package app.chat.history;

import app.base.ui.ActivityProvider;
import app.embed.codec.Base64Decrypt;
import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class EndpointProvider implements javax.inject.Provider {
  public final TabSpec module;

  public EndpointProvider(TabSpec module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ActivityProvider endpoint = module.source;
    // Throws NullPointerException when source is null, so get never returns null.
    Objects.requireNonNull(endpoint, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 40));
    return endpoint;
  }
}
