/*
 * Creates a fresh ListRepository on each get() call from whatever string the injected provider
 * returns at that moment.
 */
package app.chat.history;

import javax.inject.Provider;

public final class FileEntry implements Provider<ListRepository> {

    public final Provider<String> provider;

    public FileEntry(Provider<String> provider) {
        this.provider = provider;
    }

    @Override
    public ListRepository get() {
        String token = provider.get();
        return new ListRepository(token);
    }

}
