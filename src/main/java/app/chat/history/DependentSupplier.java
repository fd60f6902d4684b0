package app.chat.history;

import app.embed.codec.Base64Decrypt;
import app.inject.InstanceSource;
import app.kotlin.runtime.NullChecks;
import app.text.StringCodec;
import java.util.Objects;

public final class DependentSupplier implements InstanceSource {
    public final BrowserHolder dependency;
    public final InstanceSource<NewsActionHandler> supplier;

    public DependentSupplier(BrowserHolder browserHolder, InstanceSource<NewsActionHandler> handlerSource) {
        this.dependency = browserHolder;
        this.supplier = handlerSource;
    }

    // Hands out the supplied handler after checking it and its owner for null.
    @Override
    public Object get() {
        BrowserHolder dependency = this.dependency;
        NewsActionHandler handler = supplier.get();
        Objects.requireNonNull(dependency);
        NullChecks.checkNotNull(handler,
                Base64Decrypt.decrypt(new byte[]{},
                177));
        StringCodec.decode(new byte[]{}, 15);
        return handler;
    }
}
