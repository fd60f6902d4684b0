package ad.draw.item;

import java.util.Map;

/**
 * What a draw holder's events are sent with: the page's category (the event's origin), its scene and common params,
 * and whether the current video's play was already reported.
 */
public class ObserverCallback extends TrackEvent {
    public String category;
    public String enterFrom;
    public String scene;
    public Map<String, Object> commonParams;
    public boolean playReported;

    public void init(String category, String scene, Map<String, Object> params) {
        this.category = category;
        this.enterFrom = category;
        this.scene = scene;
        this.commonParams = params;
        initialize(scene, category, params);
    }
}
