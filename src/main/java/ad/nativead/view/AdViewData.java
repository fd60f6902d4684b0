package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

/** The native data of one ad a network agent loaded, with the network's own ad object and the big image. */
public class AdViewData extends NativeData {
    /** The network's ad object. */
    public Object data;
    public Bitmap bigBitmap;

    public AdViewData(Context context, ADParam adParam) {
        mADParam = adParam;
    }

    /** Registers the drawn ad's views for clicks and its show. */
    public void registerClickViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        oO00ooO0(container, clickViews, params);
    }
}
