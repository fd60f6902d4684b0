/*
 * A single shared, stateless consumer that casts each value it receives to AdResult and logs it
 * under DefaultPlacement, with a decoded text prefix joined to the result.
 */
package app.ad.slot.cache;

import app.ad.slot.cache.model.AdResult;
import app.log.core.Log2;
import app.model.ValueConsumer;
import app.kotlin.runtime.Intrinsics;

public final class DefaultConsumer implements ValueConsumer {
    public static final DefaultConsumer INSTANCE = new DefaultConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any value that is not an AdResult.
        AdResult result = (AdResult) obj;
        AdRequester.Companion aside = AdRequester.Companion;
        Log2.LogFacade.log(DefaultPlacement.INSTANCE,
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 187),
                Intrinsics.stringPlus(TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 144), result), null, 4,
                null);
    }
}
