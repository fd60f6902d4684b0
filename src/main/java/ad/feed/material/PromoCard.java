/*
 * Four-string holder for a promo card's title, subtitle, image URL and link URL.
 */
package ad.feed.material;

public class PromoCard {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String linkUrl;
}
