/*
 * Forwards one status and slot id, fixed at construction, to the owner's onStatusChanged when
 * accept is called. Atomic flags on the shared owner block repeat reports, so the order of accept
 * calls across dispatchers with one owner decides which call reports.
 */
package ad.status.dispatch;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.kotlin.runtime.Intrinsics;
import app.model.ValueConsumer;

public final class AdStatusDispatcher implements ValueConsumer {
    public final AdStatus status;
    public final AdLoaderBase owner;
    public final String slotId;

    public AdStatusDispatcher(AdStatus adStatus, AdLoaderBase adLoaderBase, String str) {
        this.status = adStatus;
        this.owner = adLoaderBase;
        this.slotId = str;
    }

    @Override
    public final void accept(Object obj) {
        AdStatus adStatus = this.status;
        AdLoaderBase adLoaderBase = this.owner;
        String str = this.slotId;
        Boolean value = (Boolean) obj;
        String statusMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 39);
        Intrinsics.checkNotNullParameter(adStatus, statusMessage);
        String ownerMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 195);
        Intrinsics.checkNotNullParameter(adLoaderBase, ownerMessage);
        String slotMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 165);
        Intrinsics.checkNotNullParameter(str, slotMessage);
        // Each status is forwarded only once; clicks are forwarded every time
        switch (adStatus.ordinal()) {
            case 1:
                if (adLoaderBase.started.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            case 2:
                if (adLoaderBase.ended.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            // Ordinals 3 and 9 share the loaded flag, so whichever arrives first is the only one
            // of the pair reported.
            case 3:
            case 9:
                if (adLoaderBase.loaded.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            case 4:
                if (adLoaderBase.failed.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            case 5:
            case 10:
                if (adLoaderBase.paused.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            // clicked is set with no check, so every click reaches onStatusChanged; the flag only
            // records that a click happened.
            case 6:
                adLoaderBase.clicked.set(true);
                adLoaderBase.onStatusChanged(adStatus, str);
                return;
            case 7:
                if (adLoaderBase.shown.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            case 8:
                if (adLoaderBase.closed.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            case 11:
                if (adLoaderBase.destroyed.compareAndSet(false, true)) {
                    adLoaderBase.onStatusChanged(adStatus, str);
                    return;
                }
                return;
            // Ordinal 0 and any ordinal above 11 are dropped without reaching the owner.
            default:
                return;
        }
    }
}
