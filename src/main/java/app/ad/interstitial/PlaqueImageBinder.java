/*
 * Puts a loaded bitmap on the holder's close button; on a failed load it uses the ad data's logo
 * instead, so nativeData must be set before a load can fail.
 */
package app.ad.interstitial;

import android.graphics.Bitmap;

import app.ad.support.ImageLoader;

public class PlaqueImageBinder implements ImageLoader.ImageLoadCallback {
    public final InterstitialVideoAd holder;

    public PlaqueImageBinder(InterstitialVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        holder.closeButton.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed() {
        // Fall back to the logo bundled with the ad data.
        holder.closeButton.setImageBitmap(holder.nativeData.getLogo());
    }
}
