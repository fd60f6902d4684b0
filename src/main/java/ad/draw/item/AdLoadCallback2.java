package ad.draw.item;

import java.util.List;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdLoader;

public class AdLoadCallback2 implements AdLoader.AdViewParams {
    public final DrawAdHolder owner;
    public final int position;

    public AdLoadCallback2(DrawAdHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onError(int code, String message) {

    }

    /**
     * Results that arrive after the owner is released are dropped. Only the first controller is
     * bound, and an empty list does nothing.
     */
    @Override
    public void onLoaded(List<AdController> adControllers) {
        if(owner.released){
            return;
        }
        if (adControllers.isEmpty()) {
            return;
        }
        owner.adProvider = adControllers.get(0);
        owner.renderAd();
    }


}
