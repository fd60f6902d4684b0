/*
 * Wraps a delegate consumer so that each AdResult it accepts goes first to the delegate and then
 * to each listener that the AdSlotRegistry instance returns at that moment.
 */
package app.ad.slot.cache;

import app.ad.slot.cache.model.AdResult;
import app.model.ValueConsumer;
import ad.source.config.AdEntry;
import app.kotlin.runtime.Intrinsics;

public final class NotifyingConsumer<T> implements ValueConsumer<T> {
    public final ValueConsumer delegate;

    @Override
    public final void accept(Object obj) {
        ValueConsumer va = this.delegate;
        AdResult result = (AdResult) obj;
        // The delegate is checked for null before anything is forwarded.
        Intrinsics.checkNotNullParameter(va, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 181));
        // The delegate always runs before any listener sees the result.
        va.accept(result);
        // Forward the same result to every registered listener
        for (ValueConsumer<AdResult<AdEntry>> consumer : AdSlotRegistry.Companion.getInstance().getListeners()) {
            consumer.accept(result);
        }
    }

    /**
     * The delegate is stored as given and only checked when accept runs.
     */
    public NotifyingConsumer(ValueConsumer delegate) {
        this.delegate = delegate;
    }
}
