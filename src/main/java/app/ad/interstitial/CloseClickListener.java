package app.ad.interstitial;

import android.util.Log;
import android.view.View;

import app.mediation.agent.PlaqueShowCallback;

// 关闭按钮点击处理逻辑
public class CloseClickListener implements View.OnClickListener {
    public final AdViewHolder holder;
    public final AdViewHolder.AdCallback listener;

    public CloseClickListener(AdViewHolder holder, AdViewHolder.AdCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * The listener must be a PlaqueShowCallback or the cast throws. The show is reported as a success before
     * the status becomes closed.
     */
    @Override
    public void onClick(View v) {
        this.holder.dialog.cancel();
        ((PlaqueShowCallback) listener).adParam.openSuccess();
        ((PlaqueShowCallback) listener).adParam.setStatusClosed();
        Log.i("VigameNewAgent", "Plaque onAdClose");
    }
}
