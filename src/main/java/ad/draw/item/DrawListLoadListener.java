/*
 * Receives loaded ad controllers for a draw holder, installs the first one as the holder's current
 * ad, and wires its render callbacks to the holder's player. A successful render turns
 * autoPlayEnabled off and may call the player's OOO0(). Exposure turns it back on and calls
 * o0OoOo() when O00O00() returns true. When the remote setting adShowMode is 0 the ad is shown at
 * once; otherwise showAd is not called here.
 */
package ad.draw.item;

import android.view.View;

import java.util.List;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdLoader;
import app.settings.remote.DisplayConfig;

public class DrawListLoadListener implements AdLoader.AdViewParams {
    public final DrawHolder holder;

    public DrawListLoadListener(DrawHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDataLoaded(List<AdController> list) {
        // An empty list leaves the current ad in place; only the first controller is used and any
        // others are ignored.
        if (!list.isEmpty()){
            // The previous ad is destroyed before its reference is overwritten, and after that the
            // holder can no longer reach it.
            if (holder.adLoader!=null) {
                holder.adLoader.destroy();
            }
            holder.adLoader=list.get(0);
            // If the first element is null, the previous ad has already been destroyed and the
            // holder is left without one, so no callback is set.
            if (holder.adLoader!=null){
                holder.adLoader.setRenderCallback(new AdController.RenderCallback() {
                    @Override
                    public void onRenderSuccess() {
                        holder.autoPlayEnabled = false;

                        // The player call is skipped while needResume is set, when there is no
                        // player view, or when O00O00() returns true.
                        if (!holder.needResume && holder.playerView != null && !holder.playerView.O00O00()) {
                            holder.playerView.OOO0();
                        }
                    }

                    @Override
                    public void onRenderSizeChanged(AdController controller, float v, float v1) {

                    }

                    @Override
                    public void onRenderError(AdController controller, String s, int i) {

                    }

                    @Override
                    public void onAdClick(View view, AdController controller) {

                    }

                    @Override
                    public void onAdTouch(View view, AdController controller) {

                    }

                    @Override
                    public void onAdExposed(AdController controller) {
                        holder.autoPlayEnabled = true;
                        //播放器没有停止播放，则停止播放
                        if (holder.playerView != null && holder.playerView.O00O00()) {
                            holder.playerView.o0OoOo();
                        }
                    }
                });
            }
            if (DisplayConfig.getInstance().settings.adShowMode == 0) {
                holder.showAd();
            }

        }
    }

    /**
     * A failed load keeps whatever ad the holder already had.
     */
    @Override
    public void onLoadFailed(int i, String s) {
    }
}
