/*
 * Receives a Boolean from the news screen launch and logs it with a message prefix. It then
 * reports onLoadFailed for the ad item to that item's lifecycle listener.
 */
package ads.cpu.feed;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.LifecycleListener;
import app.kotlin.runtime.Intrinsics;
import app.log.core.Log2;
import app.log.fragment.LogTag;
import app.module.news.data.ads.cpu.feed.DismissClickListener;
import app.model.ValueConsumer;

import textutil.bytecipher.ByteStringDecoder;

public final class AdToggleHandler implements ValueConsumer {
    public final DismissClickListener.CpuViewBinder adItem;

    public AdToggleHandler(DismissClickListener.CpuViewBinder adItem) {
        this.adItem = adItem;
    }

    @Override // app.model.ValueConsumer
    public final void accept(Object obj) {
        DismissClickListener.CpuViewBinder adItem = this.adItem;
        // The value is cast without a check, so a non-Boolean argument throws ClassCastException.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkParameterIsNotNull(adItem, ByteStringDecoder.decode(new byte[]{}, 45));
        LogTag logTag = LogTag.instance;
        // The Boolean is appended to the prefix text, so a null value is logged as "null".
        Log2.LogFacade.log(logTag, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 232), Intrinsics.stringPlus(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 111), bool), null, 4, null);
        LifecycleListener lifecycleListener = (LifecycleListener) adItem.getSetting();
        // onLoadFailed is sent for true and false alike; only a missing setting skips it.
        if (lifecycleListener != null) {
            lifecycleListener.onLoadFailed(adItem.getContext(), adItem.getCpuData());
        }
    }
}
