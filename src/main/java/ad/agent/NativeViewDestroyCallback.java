/*
 * Holds one express ad view and, when ADParam calls o0Ooo00, destroys it and logs this; a null
 * view is skipped.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.vimedia.ad.common.ADParam;

public class NativeViewDestroyCallback implements ADParam.oooOo000 {

    public final NativeExpressADView view;

    public NativeViewDestroyCallback(NativeExpressADView view) {

        this.view = view;
    }

    @Override
    public void o0Ooo00() {
        if (view != null) {
            view.destroy();
            Log.i("ad-gdt","nativeExpressADView  destroy");
        }
    }
}
