/*
 * Plain holder of public fields for one interstitial ad: its views, icon bitmap, context, position
 * id, native ad data, display type and the dialog that CloseClickListener cancels when the close
 * view is clicked.
 */
package app.ad.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

/**
 * 专门持有 UI 组件
 */
public class AdViewHolder {

    public  ImageView coverImageView;

    public ImageView logoImageView;
    public TextView titleText;
    public TextView descText;
    public RelativeLayout rootLayout;
    public ImageView soundImageView;
    public Bitmap iconBitmap;
    public Context context;
    public ImageView closeImageView;
    public FrameLayout adContainer;
    public String posId;
    public NativeData nativeData;
    public Dialog dialog;

    public AdViewHolder() {
    }

    public interface Listener {

    }
    public int displayType;

    /**
     * Only context and posId are set here; every view, the data and the dialog must be assigned by
     * callers before use.
     */
    public AdViewHolder(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    /**
     * Declares nothing; CloseClickListener casts the instance it receives to PlaqueShowCallback.
     */
    public interface AdCallback {
    }
}
