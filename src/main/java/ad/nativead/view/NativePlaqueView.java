/*
 * Builds an interstitial ("plaque") ad view and shows it centred in a non-cancelable Dialog.
 * bindData fills the text views and chooses how the main image is shown: a ready bitmap, one
 * downloaded URL, several URLs side by side, or, when there is no image list, the icon shown large
 * over a blurred background. Any media view is moved into the video container and hides the big
 * image when its listener fires. close() runs the base close, cancels the dialog and then notifies
 * the optional PlaqueCloseListener.
 */
package ad.nativead.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.picture.loader.PictureFacade;
import app.res.drawable.R;

import com.vimedia.ad.nat.NativeData;

/**
 * 插片样式的生成类
 */
public class NativePlaqueView extends BaseAdView {

    public View plaqueContainer;

    public ImageView iconView;
    public TextView titleView;
    public TextView sourceView;
    public TextView descView;
    public ImageView bigImageView;
    public ImageView bgBigImageView;
    public ImageView blurImageView;

    public FrameLayout videoContainer;

    public ImageView logoView;
    public ImageView closeView;

    /**
     * Set in bindData when there is neither a ready big bitmap nor an image list. The icon
     * callback reads it to decide where the icon goes.
     */
    public boolean imageListMissing;

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_all_plaque, this, true);
        plaqueContainer = findViewById(R.id.rl_plaque_container);
        iconView = (ImageView) findViewById(R.id.img_icon);
        titleView = (TextView) findViewById(R.id.tv_tittle);
        sourceView = (TextView) findViewById(R.id.tv_source);
        descView = (TextView) findViewById(R.id.tv_desc);
        bigImageView = (ImageView) findViewById(R.id.img_big);
        bgBigImageView = (ImageView) findViewById(R.id.bg_img_big);
        blurImageView = (ImageView) findViewById(R.id.bg_img_blur);
        videoContainer = (FrameLayout) findViewById(R.id.plaque_video_container);
        logoView = (ImageView) findViewById(R.id.img_logo);
        closeView = (ImageView) findViewById(R.id.img_close);
    }

    public NativePlaqueView(Context context) {
        super(context, null);
    }

    /**
     * width and height size this view inside the dialog, where it is centred. Each call creates
     * and shows a new Dialog, and the dialog field then points to it.
     */
    public void bindData(AdViewData data, int width, int height) {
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

        // The big image is chosen in order: a ready bitmap first, then the image list, then none,
        // which sets imageListMissing.
        if (adViewData.bigBitmap != null) {
            bigImageView.setImageBitmap(adViewData.bigBitmap);
        } else {
            if (adViewData.mImageList != null) {
                // A single URL loads straight into bigImageView; a failed load leaves it
                // unchanged.
                if (adViewData.mImageList.size() == 1) {
                    PictureFacade.getShared().loadBitmap(
                            getContext(),
                            adViewData.mImageList.get(0),
                            new PictureFacade.FacadeCallback() {
                                @Override
                                public void onSuccess(
                                        String url,
                                        Bitmap bitmap) {
                                    bigImageView.setImageBitmap(
                                            bitmap);
                                }

                                @Override
                                public void onError(String url, String errMsg) {

                                }
                            });
                } else {
                    // Two or more URLs, or an empty list, take this branch. An empty list adds an
                    // empty horizontal container to the video container.
                    final LinearLayout container = new LinearLayout(getContext());
                    container.setOrientation(LinearLayout.HORIZONTAL);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Every image uses this same params object with weight 1. Images are added in
                    // the order their load callbacks run, which need not match list order.
                    layoutParams.weight = 1.0F;
                    for (String imageUrl : adViewData.mImageList) {
                        PictureFacade.getShared().loadBitmap(getContext(), imageUrl, new PictureFacade.FacadeCallback() {
                            @Override
                            public void onSuccess(
                                    String url, Bitmap bitmap) {
                                final ImageView imageView = new ImageView(getContext());
                                imageView.setImageBitmap(bitmap);
                                container.addView(imageView, layoutParams);
                            }

                            @Override
                            public void onError(String url, String errMsg) {

                            }
                        });
                    }
                    // The container is attached at once, before any image callback has added a
                    // child.
                    videoContainer.addView(container, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            } else {
                // This flag is set before the icon load starts below, so the icon callback can
                // rely on it.
                imageListMissing = true;
            }
        }

        if (adViewData.mIconUrl != null) {
            PictureFacade.getShared().loadBitmap(getContext(), adViewData.mIconUrl, new PictureFacade.FacadeCallback() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    ImageView showIconView;

                    // With no image list, the icon takes the big image's place. It is drawn into
                    // bgBigImageView and bigImageView, the blur layer is shown, and FIT_CENTER
                    // keeps the whole icon visible. The small icon view is hidden.
                    if (imageListMissing) {
                        iconView.setVisibility(View.GONE);
                        bgBigImageView.setImageBitmap(bitmap);
                        blurImageView.setVisibility(View.VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        showIconView = bigImageView;
                    } else {
                        showIconView = iconView;
                    }
                    showIconView.setImageBitmap(bitmap);
                }

                @Override
                public void onError(String url, String errMsg) {
                    // If the icon fails, only the small icon view is hidden; when imageListMissing
                    // is set, the big area stays empty.
                    iconView.setVisibility(View.GONE);
                }
            });
        } else {
            iconView.setVisibility(View.GONE);
        }

        View view = adViewData.mediaView;
        if (view != null) {
            // An Android View can have only one parent, so the media view is detached from any
            // earlier parent before it is added to videoContainer.
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(view);
            }
            videoContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            // This replaces any media listener on the data. Its o0Ooo00 callback hides the big
            // image so the media view is not covered.
            adViewData.mMediaListener = new NativeData.oO0OoOO() {
                @Override
                public void o0Ooo00() {
                    bigImageView.setVisibility(View.GONE);
                }
            };
        }


        if (adViewData.mLogoBitmap != null) {
            logoView.setImageBitmap(adViewData.mLogoBitmap);
        }

        FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(width, height);
        pp.gravity = Gravity.CENTER;

        // Both cancel paths are turned off, so the dialog closes only through close().
        dialog = new Dialog(getContext(), R.style.NativeExpressDialog); // 初始化对话框
        dialog.setCancelable(false); // 点击空白区域不能取消
        dialog.setCanceledOnTouchOutside(false);
        // This view becomes the dialog window's content with the centred width and height built
        // above.
        dialog.getWindow().addContentView(this, pp);
        dialog.show();
    }

    public PlaqueCloseListener closeListener;

    public Dialog dialog;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The close click handler is attached when the view joins a window, which happens once the
        // dialog shows it.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    public void close() {
        // The order is base close, then dialog cancel, then listener. The null check covers a
        // close() before any bindData has created a dialog.
        super.close();

        if (dialog != null) {
            dialog.cancel();
        }

        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    @Deprecated
    public void setClickCloseListener(PlaqueCloseListener listener) {
        closeListener = listener;
    }

    /**
     * plaqueContainer is assigned in initView, so this needs initView to have run first.
     */
    public void setRootViewBg(int color) {
        plaqueContainer.setBackgroundColor(color);
    }

    public interface PlaqueCloseListener {

        void onClose();
    }
}
