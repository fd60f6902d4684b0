package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

/** A self-rendered ad's view: inflates its layout on creation, shows one ad's data and closes itself. */
public abstract class BaseAdView extends FrameLayout {
    public AdViewData adViewData;
    public ADParam adParam;
    /** The ad's icon once loaded. */
    public Bitmap bitmap;

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /** Inflates the layout and finds the views. */
    public abstract void initView();

    /** Takes the view off the screen. */
    public void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Told when an ad view closes. */
    public interface CloseListener {
        void onClose();
    }
}
