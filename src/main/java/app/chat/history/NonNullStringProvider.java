/*
 * Supplies a TabSpec's title as a string; Objects.requireNonNull makes get() throw
 * NullPointerException when the title is null, so callers never receive null.
 */
package app.chat.history;

import java.util.Objects;

import javax.inject.Provider;

public final class NonNullStringProvider implements Provider<String> {

    public final TabSpec source;

    public NonNullStringProvider(TabSpec source) {
        this.source = source;
    }

    @Override
    public String get() {
        return (String) Objects.requireNonNull(source.title, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 13));
    }

}
