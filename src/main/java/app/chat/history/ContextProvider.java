package app.chat.history;

import android.content.Context;

import java.util.Objects;

import oooOoO0O.o0Ooo00.o0Ooo00;

public final class ContextProvider implements o0Ooo00<Context> {

    public final TabSpec source;

    public ContextProvider(TabSpec source) {
        this.source = source;
    }

    @Override
    public Context get() {
        return (Context) Objects.requireNonNull(source.source.getContext(), TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 179));
    }

}
