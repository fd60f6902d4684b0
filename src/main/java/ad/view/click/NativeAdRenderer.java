/*
 * Two-argument callback that passes a container ViewGroup and a List of views to the held
 * NativeData's oO00ooO0, after a null check on that NativeData.
 */
package ad.view.click;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.kotlin.runtime.Intrinsics;
import app.model.PairConsumer;

public final class NativeAdRenderer implements PairConsumer {
    public final NativeData nativeData;

    public NativeAdRenderer(NativeData nativeData2) {
        this.nativeData = nativeData2;
    }

    @Override
    public final void accept(Object viewGroup, Object viewList) {
        NativeData nativeData2 = this.nativeData;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        List list = (List) viewList;
        int i = AdRecord.UNSET;
        String message = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 209);
        Intrinsics.checkNotNullParameter(nativeData2, message);
        // Both -1 values are MATCH_PARENT, so the params fill the container in width and height; a
        // new params object is built on every call.
        nativeData2.oO00ooO0(viewGroup2, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
