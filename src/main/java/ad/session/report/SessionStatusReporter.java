/*
 * Adapts a two-argument callback to an AdSession: the first argument is cast to AdStatus, the
 * second to a String slot id, and both go to the session's updateStatus.
 */
package ad.session.report;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.kotlin.runtime.Intrinsics;
import app.model.PairConsumer;

public final class SessionStatusReporter implements PairConsumer {
    public final AdSession session;

    public SessionStatusReporter(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void accept(Object adStatus, Object slotId) {
        AdSession adSession = this.session;
        AdStatus status = (AdStatus) adStatus;
        String str = (String) slotId;
        // The session, status and slot id are each null-checked before the update, so a null
        // throws here instead of reaching updateStatus; an argument of the wrong type already
        // fails at its cast.
        String sessionMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 195);
        Intrinsics.checkNotNullParameter(adSession, sessionMessage);
        String statusMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 24);
        Intrinsics.checkNotNullExpressionValue(status, statusMessage);
        String slotMessage = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 239);
        Intrinsics.checkNotNullExpressionValue(str, slotMessage);
        adSession.updateStatus(status, str);
    }
}
