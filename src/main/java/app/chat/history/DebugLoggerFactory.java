package app.chat.history;

import javax.inject.Provider;

public final class DebugLoggerFactory implements Provider<DebugLogger> {

    public final Provider<String> provider;

    public DebugLoggerFactory(Provider<String> provider) {
        this.provider = provider;
    }

    @Override
    public DebugLogger get() {
        return new DebugLogger(provider.get());
    }

}
