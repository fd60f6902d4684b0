package app.chat.history;

import app.embed.codec.Base64Decrypt;
import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class ApiKeyProvider implements oooOoO0O.o0Ooo00.o0Ooo00 {
  public final TabSpec module;

  public ApiKeyProvider(TabSpec module) {
    this.module = module;
  }

  @Override
  public Object get() {
    String apiKey = this.module.apiKey;
    Objects.requireNonNull(apiKey, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 138));
    return apiKey;
  }
}
