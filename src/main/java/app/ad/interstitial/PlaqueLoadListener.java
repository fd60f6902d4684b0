/*
 * Turns the first NativeData of a plaque ad response into the holder's inflated plaque layout and
 * reports the load result to the callback, which is cast to PlaqueLoadCallback. An empty response,
 * a wrong render type or an error ends in onLoadFailed. Otherwise the layout views are stored on
 * the holder, the icon and first image are fetched asynchronously, and title, description, logo
 * and media view are bound. Success is reported only once the first image arrives as a non-null
 * bitmap, and the holder is written from both this method and the image callbacks.
 */
package app.ad.interstitial;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import app.ad.support.ImageLoader;
import net.sandroidsh.rxctseasy.zq.R;
import ad.video.download.AdManager;
import ad.agent.PlaqueLoadCallback;

public class PlaqueLoadListener implements AdManager.AdClickListener {
    public final AdViewHolder holder;
    public final AdViewHolder.Listener callback;

    public PlaqueLoadListener(AdViewHolder holder, AdViewHolder.Listener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<NativeData> data) {
        // An empty list or a null first element counts as an empty response; only element 0 is
        // ever used.
        if (data == null || data.size() <= 0 || data.get(0) == null) {
            ((PlaqueLoadCallback) callback).onLoadFailed("Interstitial return empty");
        } else {
            holder.nativeData = data.get(0);
            // The render type must be exactly "plaque"; nativeData is already stored on the holder
            // when this check rejects it.
            if (!holder.nativeData.getRenderType().equals("plaque")) {
                ((PlaqueLoadCallback) callback).onLoadFailed("PlacementId is not plaque type");
                return;
            }
            // Inflated with a null parent, so the root is not attached to any view group until it
            // is added elsewhere.
            holder.rootLayout = (RelativeLayout) LayoutInflater.from(holder.context).inflate(R.layout.vigame_native_plaque_layout, null);
            RelativeLayout rl_container = (RelativeLayout) holder.rootLayout.findViewById(R.id.rl_plaque_container);
            LinearLayout linear_Head = (LinearLayout) holder.rootLayout.findViewById(R.id.plaque_linear_head);
            // Field names and view ids pair as written: descText gets tv_tittle, titleText gets
            // tv_desc, closeImageView img_big, coverImageView img_logo and logoImageView
            // img_close.
            holder.soundImageView = (ImageView) holder.rootLayout.findViewById(R.id.img_icon);
            holder.descText = (TextView) holder.rootLayout.findViewById(R.id.tv_tittle);
            holder.titleText = (TextView) holder.rootLayout.findViewById(R.id.tv_desc);
            holder.adContainer = (FrameLayout) holder.rootLayout.findViewById(R.id.media_container);
            holder.closeImageView = (ImageView) holder.rootLayout.findViewById(R.id.img_big);
            holder.coverImageView = (ImageView) holder.rootLayout.findViewById(R.id.img_logo);
            holder.logoImageView = (ImageView) holder.rootLayout.findViewById(R.id.img_close);
            String iconUrl = holder.nativeData.getIconUrl();
            // Only a null URL hides the icon at once; an empty URL still goes to the loader, and a
            // failed load hides the icon later.
            if (iconUrl != null) {
                new ImageLoader(holder.context).load(holder.nativeData.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        // A null bitmap leaves the icon as the layout drew it rather than hiding
                        // it.
                        if (bitmap != null) {
                            holder.soundImageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed() {
                        holder.soundImageView.setVisibility(View.GONE);
                    }
                });
            } else {
                holder.soundImageView.setVisibility(View.GONE);
            }
            // This image decides the load outcome: a null list, an empty list or a null first URL
            // is reported as a failure straight away.
            if (holder.nativeData.getImgList() != null && holder.nativeData.getImgList().size() > 0 && holder.nativeData.getImgList().get(0) != null) {
                new ImageLoader(holder.context).load((String) holder.nativeData.getImgList().get(0), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        if (bitmap != null) {
                            holder.closeImageView.setImageBitmap(bitmap);
                            // The loaded bitmap is kept on the holder as iconBitmap as well as
                            // being shown.
                            holder.iconBitmap = bitmap;
                            PlaqueLoadCallback loadCallback = (PlaqueLoadCallback) callback;
                            Log.i("VigameNewAgent", "Plaque load success");
                            // Data-loaded is signalled before the status is set to load success.
                            loadCallback.adParam.onDataLoaded();
                            loadCallback.adParam.setStatusLoadSuccess();
                        } else {
                            ((PlaqueLoadCallback) callback).onLoadFailed("Get picture failed");
                        }
                    }

                    @Override
                    public void onLoadFailed() {
                        ((PlaqueLoadCallback) callback).onLoadFailed("Get picture failed");
                    }
                });
            } else {
                ((PlaqueLoadCallback) callback).onLoadFailed("Picture url is null");
            }
            // The title goes to descText and the description to titleText; a null or empty string
            // hides the matching view instead.
            if (!TextUtils.isEmpty(holder.nativeData.getTittle())) {
                holder.descText.setText(holder.nativeData.getTittle());
            } else {
                holder.descText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holder.nativeData.getDesc())) {
                holder.titleText.setText(holder.nativeData.getDesc());
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
            holder.coverImageView.setImageBitmap(holder.nativeData.getLogo());
            // The media view is added to the media container only when the ad data provides one.
            if (holder.nativeData.getMediaView() != null) {
                holder.adContainer.addView(holder.nativeData.getMediaView());
            }
        }
    }

    @Override
    public void onAdError(String message) {
        ((PlaqueLoadCallback) callback).onLoadFailed(message);
    }
}
