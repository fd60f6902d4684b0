/*
 * Wraps an injected NewsActionHandler provider as a raw Provider, requiring a non-null
 * BrowserHolder on each get and returning the provider's handler unchanged.
 */
package app.chat.history;

import app.embed.codec.Base64Decrypt;
import app.text.codec.StringCodec;
import dagger.internal.Preconditions;
import java.util.Objects;
import javax.inject.Provider;

public final class DependentSupplier implements Provider {
    public final BrowserHolder dependency;
    public final Provider<NewsActionHandler> supplier;

    public DependentSupplier(BrowserHolder browserHolder, Provider<NewsActionHandler> handlerSource) {
        this.dependency = browserHolder;
        this.supplier = handlerSource;
    }

    // Hands out the supplied handler after checking it and its owner for null.
    @Override
    public Object get() {
        BrowserHolder dependency = this.dependency;
        // This is fetched before the holder check, so the wrapped provider runs even when that
        // check then throws.
        NewsActionHandler handler = supplier.get();
        Objects.requireNonNull(dependency);
        // A null handler raises NullPointerException here rather than being returned.
        Preconditions.checkNotNull(handler,
                Base64Decrypt.decrypt(new byte[]{},
                177));
        StringCodec.decode(new byte[]{}, 15);
        return handler;
    }
}
