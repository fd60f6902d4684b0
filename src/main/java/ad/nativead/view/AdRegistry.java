package ad.nativead.view;

import com.vimedia.ad.common.ADParam;

import java.util.HashMap;

/** The self-rendered ads on show, by their ad; a closed one leaves it. */
public class AdRegistry {
    public final HashMap<ADParam, BaseAdView> ads = new HashMap<>();

    public void add(ADParam param, BaseAdView view) {
        ads.put(param, view);
    }
}
