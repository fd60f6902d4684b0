package dependency.scope;

import javax.inject.Provider;

/** A scoped binding: asks the provider it wraps once and gives that same value from then on. */
public final class CachingProvider<T> implements Provider<T> {

    private static final Object UNSET = new Object();

    private Provider<T> provider;

    private volatile Object value = UNSET;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

}
