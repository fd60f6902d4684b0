/*
 * Holds feed and ad-slot display settings as public mutable fields with built-in defaults, and
 * overwrites them from a parsed ModelConfig in applyConfig. Each config section (feed view and its
 * style, ad-slot colors, items, layout and timing, display, options, app bounds) is copied only
 * when its object is non-null, so an absent section leaves earlier or default values in place.
 * Three option values are range-checked and fall back to their defaults. After all copying,
 * applyConfig can post an AdInfo event carrying this helper, the tracking JSON and the config
 * timestamp.
 */
package sdk.feed.core.internal.app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.feed.core.internal.app.event.EventTracker;
import ad.feed.material.AdSlotConfig;
import ad.feed.material.Layout;
import ad.feed.material.DisplayConfig;
import ad.feed.material.ModelConfig;
import ad.feed.material.Options;
import ad.feed.material.ViewConfig;
import app.session.LocalStore;
import app.util2.PreferenceStore;

import org.json.JSONObject;

public class AdPlayHelper {

    /**
     * Each style group keeps start, end and middle together because applyConfig copies all three
     * from one ViewConfig sub-object; a group keeps these defaults until a config containing that
     * sub-object arrives.
     */
    public int textStart = 4;
    public int textEnd = 5;
    public int textMiddle = 5;
    
    public int strokeStart = 4;
    public int strokeEnd = 5;
    public int strokeMiddle = 5;
    
    public int radiusStart = 4;
    public int radiusEnd = 5;
    public int radiusMiddle = 5;
    
    public int shadowStart = 3;
    public int shadowEnd = 3;
    public int shadowMiddle = 3;
    
    public int borderStart = 4;
    public int borderEnd = 5;
    
    public int borderMiddle = 5;
    
    public int marginStart = 1;
    public int marginEnd = 3;
    public int marginMiddle = 3;
    
    public int paddingStart = 3;
    public int paddingEnd = 3;
    public int paddingMiddle = 3;
    /**
     * Set from the config on every applyConfig call, even when every section in the config is
     * null.
     */
    public long timestamp;
    
    /**
     * Defaults for the Options section; sampleRate, priority and ratio start at the same numbers
     * (25, 400, 0.4) that applyConfig restores for invalid server values, so a rejected value
     * leaves the field as a fresh instance has it.
     */
    public int level = -1;
    public int mode = 800;
    public int loadTimeout = 800;
    public int retryLimit = 800;
    public int maxSize = 800;
    
    public int minSize = 1440;
    public int feedRows = 1;
    public int sampleRate = 25;
    public int priority = 400;
    public double ratio = 0.4;
    
    public long displayLastUpdateTime = 3000L;
    /**
     * Hex color strings; when the codes section is present, applyConfig replaces all thirteen at
     * once with no format check, so whatever string the server sent is stored as-is.
     */
    public String accentColor = "#f04142";
    public String buttonColor = "#f04142";
    public String borderColor = "#f04142";
    public String backgroundColor = "#fff2f2";
    public String highlightColor = "#f04142";
    public String titleColor = "#222222";
    public String overlayColor = "#0a202225";
    public String textOnPrimaryColor = "#ffffff";
    public String errorColor = "#ec494c";
    public String bodyTextColor = "#222222";
    public String hintTextColor = "#999999";
    public String disabledTextColor = "#999999";
    public String priceColor = "#FA3E40";
    /**
     * Starts as a color-like string but is replaced from the timing section, not from the color
     * codes.
     */
    public String unitName = "#000000";
    /**
     * Starts as the immutable empty list set in the constructor, so adding to it before a display
     * config arrives throws UnsupportedOperationException; later it holds the display config's
     * list reference directly.
     */
    public List<String> displayExcludedTags;
    public Map<String, Object> params;
    
    public int displayEnabled = 24;
    public int feedSpacing = 0;
    public int feedLineSpacing = 0;
    public int feedColumns = 60;
    public int feedDefaultColumns = 2;
    public int feedDefaultRows = 1;
    public int feedMode = 0;
    public int feedOrientation = 2;
    public int feedSelectedIndex = -1;
    public int feedMaxCount = -1;
    public int slotPadding = 17;
    public int slotOrientation = 12;
    public int slotWidth = 15;
    public int slotHeight = 15;
    public int slotMargin = 13;
    public int slotGravity = 14;
    public int slotColumns = 17;
    public int slotSpacing = 12;
    public int slotRows = 12;
    
    /**
     * Read once when the instance is created, from the "personalRec" preference with 1 as the
     * default; applyConfig never changes it.
     */
    public int personalRecommend = LocalStore.getInstance().preferences.getInt("personalRec", 1);
    public int slotCount = 0;
    public int slotIndex = 0;
    public int displayMaxCount = 1;
    public int displayWeight = 1;
    public int displayRefreshSeconds = 1;
    public int displayTimeoutMillis = 1;
    public int displayMinCount = 1;
    public int displayRetryCount = 1;
    public int displayStartIndex = 0;
    public int displayPageSize = 1;
    public int durationMillis = 0;
    public int displayRowCount = 0;
    public int displayColumnCount = 0;
    public int displayCacheSeconds = 1;
    public int displayPriority = 1;
    public int displayModeFlag = 0;
    public int displayStyleFlag = 0;
    public List<String> displayTagList;
    public int startDelay = 4;
    public int repeatCount = 4;
    public int flags = 8;
    public int appMinValue = 70;
    public int appDefaultValue = 70;
    public int appMaxValue = 50;
    public int displayVisibleFlag = 1;
    public int displayLayoutFlag = 1;
    public int displayShadowFlag = 1;
    
    public int displayBorderFlag = 1;
    /**
     * applyConfig clears and refills this same list instead of replacing it, so a reference taken
     * earlier sees the contents of later configs.
     */
    public List<AdSlotConfig.Item> items = new ArrayList<>();
    /**
     * Opened in the constructor under the name "dpsdk_setting_cfg" with mode 0; nothing here reads
     * or writes it.
     */
    public PreferenceStore settingsStore;
    public String cacheKey;

    public AdPlayHelper() {
        displayExcludedTags = Collections.emptyList();
        params = new HashMap<>();
        displayTagList = new ArrayList();
        // The store is bound at construction, so every instance opens it, whether or not
        // applyConfig is ever called.
        settingsStore = PreferenceStore.get("dpsdk_setting_cfg", 0);
    }

    /**
     * Copies every present section of configData into the fields, then optionally posts a tracking
     * event; a null configData throws NullPointerException on the first line. Sections are
     * independent, so their order does not matter, but the event must come last so AdInfo is built
     * after all fields are updated.
     */
    public void applyConfig(boolean shouldTrack, JSONObject trackingInfo, ModelConfig configData) {
        timestamp = configData.timestamp;
        ViewConfig viewConfig = configData.feedConfig;
        if (viewConfig != null) {
            ViewConfig.StyleConfig styleConfig = viewConfig.style;
            if (styleConfig != null) {
                ViewConfig.TextConfig textConfig = styleConfig.text;
                if (textConfig != null) {
                    textStart = textConfig.start;
                    textEnd = textConfig.end;
                    textMiddle = textConfig.middle;
                }
                ViewConfig.StrokeConfig strokeConfig = styleConfig.stroke;
                if (strokeConfig != null) {
                    strokeStart = strokeConfig.start;
                    strokeEnd = strokeConfig.end;
                    strokeMiddle = strokeConfig.middle;
                }
                ViewConfig.RadiusConfig radiusConfig = styleConfig.radius;
                if (radiusConfig != null) {
                    radiusStart = radiusConfig.start;
                    radiusEnd = radiusConfig.end;
                    radiusMiddle = radiusConfig.middle;
                }
                ViewConfig.ShadowConfig shadowConfig = styleConfig.shadow;
                if (shadowConfig != null) {
                    shadowStart = shadowConfig.start;
                    shadowEnd = shadowConfig.end;
                    shadowMiddle = shadowConfig.middle;
                }
                ViewConfig.BorderConfig borderConfig = styleConfig.border;
                if (borderConfig != null) {
                    borderStart = borderConfig.start;
                    borderEnd = borderConfig.end;
                    borderMiddle = borderConfig.middle;
                }
                ViewConfig.MarginConfig marginConfig = styleConfig.margin;
                if (marginConfig != null) {
                    marginStart = marginConfig.start;
                    marginEnd = marginConfig.end;
                    marginMiddle = marginConfig.middle;
                }
                ViewConfig.PaddingConfig paddingConfig = styleConfig.padding;
                if (paddingConfig != null) {
                    paddingStart = paddingConfig.start;
                    paddingEnd = paddingConfig.end;
                    paddingMiddle = paddingConfig.middle;
                }
            }
            // These feed values are copied whenever viewConfig exists, even if its style object is
            // null.
            feedColumns = viewConfig.columns;
            feedSpacing = viewConfig.spacing;
            feedLineSpacing = viewConfig.lineSpacing;
            feedDefaultColumns = viewConfig.defaultColumns;
            feedRows = viewConfig.rows;
            feedSelectedIndex = viewConfig.selectedIndex;
            feedMaxCount = viewConfig.maxCount;
            feedDefaultRows = viewConfig.defaultRows;
            feedMode = viewConfig.mode;
            feedOrientation = viewConfig.orientation;
        }
        AdSlotConfig adSlotConfig = configData.adSlotConfig;
        if (adSlotConfig != null) {
            AdSlotConfig.Codes codes = adSlotConfig.codes;
            if (codes != null) {
                accentColor = codes.accentColor;
                buttonColor = codes.buttonColor;
                borderColor = codes.borderColor;
                backgroundColor = codes.backgroundColor;
                highlightColor = codes.highlightColor;
                titleColor = codes.titleColor;
                overlayColor = codes.overlayColor;
                textOnPrimaryColor = codes.textOnPrimaryColor;
                errorColor = codes.errorColor;
                bodyTextColor = codes.bodyTextColor;
                hintTextColor = codes.hintTextColor;
                disabledTextColor = codes.disabledTextColor;
                priceColor = codes.priceColor;
            }
            // A null items list keeps the previous items, while an empty list clears them.
            if (adSlotConfig.items != null) {
                items.clear();
                items.addAll(adSlotConfig.items);
            }
            AdSlotConfig.Layout layout = adSlotConfig.layout;
            if (layout != null) {
                slotPadding = layout.padding;
                slotOrientation = layout.orientation;
                slotWidth = layout.width;
                slotMargin = layout.margin;
                slotGravity = layout.gravity;
                slotHeight = layout.height;
                slotColumns = layout.columns;
                slotSpacing = layout.spacing;
                slotRows = layout.rows;
            }
            AdSlotConfig.Timing timing = adSlotConfig.timing;
            if (timing != null) {
                startDelay = timing.startDelay;
                repeatCount = timing.repeatCount;
                durationMillis = timing.durationMillis;
                unitName = timing.unitName;
            }
            // Count and index are copied whenever the ad-slot section exists, regardless of which
            // of its sub-objects are present.
            slotCount = adSlotConfig.count;
            slotIndex = adSlotConfig.index;
        }
        DisplayConfig displayConfig = configData.displayConfig;
        if (displayConfig != null) {
            displayMaxCount = displayConfig.maxCount;
            displayWeight = displayConfig.weight;
            displayRefreshSeconds = displayConfig.refreshSeconds;
            displayTimeoutMillis = displayConfig.timeoutMillis;
            displayMinCount = displayConfig.minCount;
            displayRetryCount = displayConfig.retryCount;
            displayStartIndex = displayConfig.startIndex;
            displayPageSize = displayConfig.pageSize;
            displayRowCount = displayConfig.rowCount;
            displayColumnCount = displayConfig.columnCount;
            displayCacheSeconds = displayConfig.cacheSeconds;
            displayPriority = displayConfig.priority;
            displayModeFlag = displayConfig.modeFlag;
            displayStyleFlag = displayConfig.styleFlag;
            // Assigned by reference, so a null list in the display config replaces the ArrayList
            // the constructor created.
            displayTagList = displayConfig.tagList;
            displayVisibleFlag = displayConfig.visibleFlag;
            displayExcludedTags = displayConfig.excludedTags;
            displayLayoutFlag = displayConfig.layoutFlag;
            displayLastUpdateTime = displayConfig.lastUpdateTime;
            displayEnabled = displayConfig.enabled;
            displayBorderFlag = displayConfig.borderFlag;
            displayShadowFlag = displayConfig.shadowFlag;
        }
        Options options = configData.options;
        if (options != null) {
            flags = options.flags;
            level = options.level;
            mode = options.mode;
            loadTimeout = options.loadTimeout;
            retryLimit = options.retryLimit;
            maxSize = options.maxSize;
            minSize = options.minSize;
            // Non-positive or out-of-range server values fall back to the defaults
            int i = options.sampleRate;
            // For example, a server sampleRate of 0 or -3 stores 25, while 50 is kept as 50.
            if (i <= 0) {
                i = 25;
            }
            sampleRate = i;
            i = options.priority;
            // Same rule as sampleRate: priority 0 stores 400, priority 120 is kept.
            if (i <= 0) {
                i = 400;
            }
            priority = i;
            double d = options.ratio;
            // Only values in (0, 1] are accepted: 1.0 and 0.25 are kept, while 0, -0.5 or 1.5 all
            // store 0.4.
            if (d > 0.0d && d <= 1.0d) {
                ratio = d;
            } else {
                ratio = 0.4;
            }
            Options.Params params = options.params;
            // Unlike other sections, missing params does not keep the previous map; it resets to a
            // new empty map, discarding earlier values, though only when the options section
            // itself is present.
            if (params != null) {
                // The server's map is stored by reference, so later changes to it through this
                // field also affect the config object it came from.
                this.params = params.values;
            } else {
                this.params = new HashMap();
            }
        }
        Layout layout2 = configData.appConfig;
        if (layout2 != null) {
            Layout.Bounds bounds = layout2.bounds;
            // Bounds are copied only when both appConfig and its bounds exist; the defaults (min
            // 70, default 70, max 50) are kept otherwise.
            if (bounds != null) {
                appMinValue = bounds.minValue;
                appDefaultValue = bounds.defaultValue;
                appMaxValue = bounds.maxValue;
            }
        }
        // The event is posted only when shouldTrack is true and trackingInfo is non-null; with
        // shouldTrack true but no trackingInfo, nothing is sent.
        if (shouldTrack) {
            // This local shadows the timestamp field but holds the same value, since the field was
            // set from configData.timestamp at the start.
            long timestamp = configData.timestamp;
            if (trackingInfo != null) {
                EventTracker.getInstance().post(new AdInfo(this, trackingInfo, timestamp));
            }
        }
    }
}
