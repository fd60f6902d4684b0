/*
 * Click handler that ends the owning splash renderer, passing that renderer's exposed flag as read
 * at click time rather than at construction.
 */
package ad.agent;

import android.view.View;

public class BannerCloseClickListener implements View.OnClickListener {
    public final GDTSplashRenderer owner;

    public BannerCloseClickListener(GDTSplashRenderer gDTInterstitialRenderer) {
        this.owner = gDTInterstitialRenderer;
    }

    @Override
    public void onClick(View view) {
        GDTSplashRenderer.finishSplash(this.owner, this.owner.exposed);
    }
}
