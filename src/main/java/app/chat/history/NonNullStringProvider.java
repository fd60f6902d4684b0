package app.chat.history;

import java.util.Objects;

import oooOoO0O.o0Ooo00.o0Ooo00;

public final class NonNullStringProvider implements o0Ooo00<String> {

    public final TabSpec source;

    public NonNullStringProvider(TabSpec source) {
        this.source = source;
    }

    @Override
    public String get() {
        return (String) Objects.requireNonNull(source.title, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 13));
    }

}
