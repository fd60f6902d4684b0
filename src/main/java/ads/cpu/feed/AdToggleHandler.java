package ads.cpu.feed;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.LifecycleListener;
import app.kotlin.runtime.RuntimeChecks;
import app.log.core.Log2;
import app.log.fragment.LogTag;
import app.model.ValueConsumer;

import textutil.bytecipher.ByteStringDecoder;

public final class AdToggleHandler implements ValueConsumer {
    public final DismissClickListener.AdItem adItem;

    public AdToggleHandler(DismissClickListener.AdItem adItem) {
        this.adItem = adItem;
    }

    @Override // app.model.ValueConsumer
    public final void accept(Object obj) {
        DismissClickListener.AdItem adItem = this.adItem;
        Boolean bool = (Boolean) obj;
        RuntimeChecks.checkParameterIsNotNull(adItem, ByteStringDecoder.decode(new byte[]{}, 45));
        LogTag logTag = LogTag.instance;
        Log2.log$default(logTag, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 232), RuntimeChecks.stringPlus(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 111), bool), null, 4, null);
        LifecycleListener lifecycleListener = (LifecycleListener) adItem.valueLazy.getValue();
        if (lifecycleListener != null) {
            lifecycleListener.onLoadFailed(adItem.context, adItem.adSlotId);
        }
    }
}
