/*
 * Plain data holder for a titled group of CodePair items with a cover URL and a float ratio, which
 * FeedItem.getRatio truncates to an int.
 */
package ad.feed.material;

import java.util.List;

public class CardGroup {
    public String title;
    public List<CodePair> items;
    public float ratio;
    public String coverUrl;
}
