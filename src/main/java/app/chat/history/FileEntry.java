package app.chat.history;

import oooOoO0O.o0Ooo00.o0Ooo00;

public final class FileEntry implements o0Ooo00<ListRepository> {

    public final o0Ooo00<String> provider;

    public FileEntry(o0Ooo00<String> provider) {
        this.provider = provider;
    }

    @Override
    public ListRepository get() {
        String token = provider.get();
        return new ListRepository(token);
    }

}
