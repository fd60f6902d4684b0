package ad.feed.material;

import java.util.List;

import org.json.JSONObject;

public class FeedItem {

    public int cellType;
    public String title;
    public int imageCount;
    public String source;
    public long requestTime;
    public String abstractText;
    public int commentCount;
    public String url;
    public String schema;
    public boolean hasImage;
    public String imageUrl;
    public int diggCount;
    public String cellComponent;
    public List<FeedItem> children;
    public boolean isMultiImage;
    public int visitCount;
    public int buryCount;
    public String adId;
    public String refreshId;
    public String label;
    public String categoryName;
    public JSONObject content;
    public int sourceIconStyle;
    public JSONObject extra;
    public boolean fullScreen;
    public String tagName;
    public int articleType;
    public String logExtra;
    public PromoCard promoCard;
    public Attachment attachment;
    public float rankScore;
    public boolean canNavigate;
    public String sourceDesc;
    public VideoInfo video;
    public List<Divider> dividers;
    public String codePos;
    public String cardName;
    public List<MediaInfo> images;
    public String position;
    public long id;
    public ActionInfo action;
    public String displayUrl;
    public long behotTime;
    public long groupId;
    public int ratio;
    public String uiType;
    public boolean hasVideo;
    public CardGroup cardGroup;
    public boolean isShown = false;
    public boolean isClicked = false;
    public boolean isExposed = false;
    public boolean isReported = false;
    public boolean isCached = false;
    public int displayIndex = 0;
    public int templateId = -1;
    public int subType = 0;
    /** The item is pinned to the top of its channel (is_stick). */
    public boolean expanded;
    /** The channel the server filed the item under (category_server). */
    public String categoryServer;

    public FeedItem findChildOfSubTypeThree() {
        List<FeedItem> children = this.children;
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.subType == 3) {
                    return child;
                }
            }
        }
        return null;
    }

    /** An ad cell of the feed (it carries an ad id); callers count and place it as an ad. */
    public boolean isLegacyTemplate() {
        return adId != null && !adId.isEmpty();
    }

    /** A live room: a cell of the live square's feed (category saas_live_square_sati) that is not an ad. */
    public boolean isLive() {
        return "saas_live_square_sati".equals(categoryName) && !isLegacyTemplate();
    }

    /** A video item, which the draw play page shows (the news list opens it there; banners show only these). */
    public boolean isSpecialTemplate() {
        return hasVideo;
    }

    /** An item the text chain can show: a video (it opens in the draw play page) with a title. */
    public boolean isValid() {
        return hasVideo && title != null && !title.isEmpty();
    }

    public boolean isTemplate1871() {
        return templateId == 1871;
    }

    public boolean isTemplate49() {
        return templateId == 49;
    }

    public FeedItem findChildOfSubTypeTwo() {
        List<FeedItem> children = this.children;
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.subType == 2) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Video ratio if present, else the card group's ratio, else the item's own value.
     */
    public int getRatio() {
        VideoInfo video = this.video;
        if (video != null) {
            return Float.valueOf(video.ratio).intValue();
        }
        CardGroup cardGroup = this.cardGroup;
        if (cardGroup != null) {
            return Float.valueOf(cardGroup.ratio).intValue();
        }
        return ratio;
    }

    public String getContentType() {
        return hasVideo ? "video" : "text";
    }

    public boolean hasAttachment() {
        return attachment != null;
    }

    public boolean hasEmptyPosition() {
        return "".equals(position);
    }

    public boolean isTemplate1870() {
        return templateId == 1870;
    }

    public long getVideoSize() {
        VideoInfo video = this.video;
        if (video != null) {
            long size;
            if (video.rawJson != null && video.size <= 0L) {
                video.parseVideoJson();
                size = video.size;
            } else {
                size = video.size;
            }
            return size;
        }
        return 0L;
    }

    // What the draw feed reads of an item.
    public JSONObject extraJson;
    public String authorName;
    /** The item's author, as the video card reports it. */
    public app.content.sdk.core.video.model.UserInfo author;
    public String previewUrl;
    public String description;
    /** Length of the video in seconds. */
    public int videoDuration;
    public boolean sticky;
    public int pageIndex;
    public long itemId;
    public int groupSource;
    public boolean liked;
    public MediaInfo musicInfo;
    public boolean isAd;
    public int impressionCount;
    public boolean fromFeed;
    public String extraKey;
    public String extraValue;
    public String adUrl;
    public ActionInfo ringtoneInfo;
    public int shareCount;
    public String searchWord;
    public String materialInfo;
    public String avatarUrl;
    public String actionUrl;
    public String commentUrl;

    public int getDuration() {
        return videoDuration;
    }

    public boolean isMusic() {
        return musicInfo != null;
    }

    /** A live item: without the live module the draw feed drops these. */
    public boolean isNormalTemplate() {
        return isLive();
    }

    public String getKindName() {
        return getContentType();
    }

    public boolean isAd() {
        return isLegacyTemplate();
    }

    /** An item the host fills itself (the draw feed keeps its place when it is removed). */
    public boolean isCustom() {
        return "custom".equals(uiType);
    }

    // What the news list's rows read of an item: the cover layout (1 big, 2 three images, 3 small), the category it
    // came from, and whether it has extra parameters (an item without them offers no dislike).
    /** The reader has favoured the item (the news detail page's favour button sets it). */
    public boolean live;
    /** The item's own group id stands for its related list rather than the page's. */
    public boolean useOwnGroupId;
    /** Stick news kept on top against the reader's dislike (sent as is_stick_protect). */
    public boolean stickProtect;

    public boolean isStickProtect() {
        return stickProtect;
    }

    public int sortOrder;
    public String sourceType;

    public boolean hasNoExtraParam() {
        return extra == null || extra.length() == 0;
    }
}
