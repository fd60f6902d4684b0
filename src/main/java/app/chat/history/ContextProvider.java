/*
 * Supplies the Context of a TabSpec's source; Objects.requireNonNull makes get() throw
 * NullPointerException instead of ever returning a null context.
 */
package app.chat.history;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {

    public final TabSpec source;

    public ContextProvider(TabSpec source) {
        this.source = source;
    }

    @Override
    public Context get() {
        return (Context) Objects.requireNonNull(source.source.getContext(), TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 179));
    }

}
