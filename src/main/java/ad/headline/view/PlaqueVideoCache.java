package ad.headline.view;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;

/**
 * The Pangle plaque (full-screen) videos loaded and not yet closed, by ad id: PlaqueVideoLoadListener puts each loaded
 * video under its param's id, PlaqueVideoInteractionListener drops it once it is closed.
 */
public class PlaqueVideoCache {
    public final HashMap<Integer, TTFullScreenVideoAd> videos = new HashMap<>();
}
