/*
 * Carries a URL and a FeedItem together, as loadAd's material argument.
 */
package ad.feed.bridge;

import ad.feed.material.FeedItem;

public class AdMaterialHolder {

    public String url;

    public FeedItem material;
}
