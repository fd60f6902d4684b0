/*
 * Builds a banner-style ad view: it inflates the banner layout, fills title, description, source,
 * icon, logo and button from an AdViewData, and wires the close icon to close(). close() runs the
 * base close first and then notifies the single optional BannerCloseListener.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.picture.loader.PictureFacade;
import app.res.drawable.R;

import com.vimedia.ad.nat.NativeData;

/**
 * 横幅样式的生成类
 */
public class NativeBannerView extends BaseAdView {

    public TextView titleView;
    public TextView descView;
    public TextView buttonView;
    public TextView sourceView;
    public ImageView iconView;
    public ImageView logoView;
    public ImageView closeView;

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_all_banner, this, true);
        titleView = (TextView) findViewById(R.id.tv_tittle);
        descView = (TextView) findViewById(R.id.tv_desc);
        buttonView = (TextView) findViewById(R.id.tv_btn);
        sourceView = (TextView) findViewById(R.id.tv_source);
        iconView = (ImageView) findViewById(R.id.img_icon);
        logoView = (ImageView) findViewById(R.id.img_logo);
        closeView = (ImageView) findViewById(R.id.img_close);
    }

    /**
     * Takes its text, icon and logo from the data and keys the view by data.mADParam. Each text
     * field whose value is null has its view set to GONE. showExtra is not read here.
     */
    public void bindData(AdViewData data, boolean showButton, boolean showExtra) {
        this.adViewData = data;
        this.adParam = data.mADParam;
        if (adViewData.mTitle != null) {
            titleView.setText(adViewData.mTitle);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (adViewData.mDesc != null) {
            descView.setText(adViewData.mDesc);
        } else {
            descView.setVisibility(View.GONE);
        }

        if (adViewData.mAdSource != null) {
            sourceView.setText(adViewData.mAdSource);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        if (adViewData.mIconUrl != null) {
            // The icon loads through the shared picture loader. On success the bitmap is kept in
            // the inherited bitmap field and shown. On error the icon view is hidden.
            PictureFacade.getShared().loadBitmap(getContext(), data.mIconUrl, new PictureFacade.FacadeCallback() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    NativeBannerView.this.bitmap = bitmap;

                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onError(String url, String errMsg) {
                    iconView.setVisibility(View.GONE);
                }
            });
        } else {
            iconView.setVisibility(View.GONE);
        }
        // With no logo bitmap, the logo view keeps whatever the layout gave it.
        if (adViewData.mLogoBitmap != null) {
            logoView.setImageBitmap(adViewData.mLogoBitmap);
        }

        // The button is made visible only when showButton is true and text exists; otherwise its
        // visibility is left as the layout set it.
        if (showButton && adViewData.mButtonText != null) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(adViewData.mButtonText);
        }

        adViewData.mIconLoadSuccessListener = new NativeData.oooOo000() {

        };

        // Tapping the close icon goes through close(), so the base close logic and the listener
        // both run.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        
    }

    public BannerCloseListener closeListener;

    public NativeBannerView(Context context) {
        super(context, null);
    }

    @Override
    public void close() {
        // The base close runs before the listener is told, so the listener sees the view already
        // closed.
        super.close();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    @Deprecated
    public void setClickCloseListener(BannerCloseListener listener) {
        closeListener = listener;
    }

    public interface BannerCloseListener {

        void onClose();
    }
}
