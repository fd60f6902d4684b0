/*
 * Plain data record for one ad slot, with no logic, validation or derived values. It bundles a
 * Codes set of code ids and color strings, a Layout of integer geometry and a Timing block. It
 * also holds a list of key/value Items alongside an index and a count. Every reference field
 * starts null and every int starts at zero until a caller assigns it.
 */
package ad.feed.material;

import java.util.List;

public class AdSlotConfig {
    public Codes codes;
    public int index;
    public int count;
    public List<Item> items;
    public Layout layout;
    public Timing timing;

    /**
     * Code ids and colors are both held as raw strings, and nothing here parses or checks their
     * format.
     */
    public static class Codes {
        public String interstitialCodeId;
        public String drawCodeId;
        public String drawNativeCodeId;
        public String textCodeId;
        public String videoCodeId;
        public String cardCodeId;
        public String gridCodeId;
        public String noteCodeId;
        public String staggeredCodeId;
        public String appCodeId;
        public String siteCodeId;
        public String relatedCodeId;
        public String partnerCodeId;
        public String accentColor;
        public String buttonColor;
        public String borderColor;
        public String backgroundColor;
        public String highlightColor;
        public String titleColor;
        public String overlayColor;
        public String textOnPrimaryColor;
        public String errorColor;
        public String bodyTextColor;
        public String hintTextColor;
        public String disabledTextColor;
        public String priceColor;
    }

    public static class Layout {
        public int rows;
        public int columns;
        public int spacing;
        public int padding;
        public int width;
        public int height;
        public int orientation;
        public int gravity;
        public int margin;
    }

    public static class Timing {
        public int startDelay;
        public int durationMillis;
        public int repeatCount;
        public String unitName;
    }

    /**
     * Nothing here stops two items from sharing the same key.
     */
    public static class Item {
        public String key;
        public String value;
        /**
         * The two-argument constructor keeps this default; the three-argument one overwrites it,
         * even with null.
         */
        public String itemType = "feed";

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public Item(String key, String value, String itemType) {
            this.key = key;
            this.value = value;
            this.itemType = itemType;
        }
    }
}
