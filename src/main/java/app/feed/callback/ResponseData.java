/*
 * Holds one feed request's parameters and reply state as public, writable fields. Defaults include
 * version "0", page and pageSize 1, and resultCode -1. The copy constructor duplicates another
 * instance field by field, and createDefault returns an instance carrying only these defaults.
 * StatusInfo groups a code, message, level and detail for the status field.
 */
package app.feed.callback;

public class ResponseData {
    public String requestId;
    public String url;
    public String method;
    public boolean cached = false;
    public String data;
    public String title;
    public String content;
    public String author;
    public String cover;
    public String summary;
    public String link;
    public String category;
    public boolean forceRefresh = false;
    public boolean offline = false;
    public long timestamp;
    public StatusInfo status;
    public String version = "0";
    public float scaleX;
    public float scaleY;
    public int index;
    public int pageSize = 1;
    public long expireTime;
    public int page = 1;
    /** The page (widget scene) the request is for, and "1" when the answer may come from the cache, else "0". */
    public String pageId;
    public String cacheFlag;

    /**
     * Starts at -1, and both createDefault and a copy from null keep that value.
     */
    public int resultCode = -1;

    public String action;
    public String ad;
    public String jsonCache;
    public String requestScene;
    public String requestKey;
    public String channel;
    public String adjacentAviews;
    public String adjacentListdata;
    public boolean isNative;
    public int contentType;
    public long lastRequestTime;
    public int numHint;
    public String userRefresh;
    /** The news list's kind of feed ("single_feed" for one channel's list). */
    public String feedType;

    /**
     * Its fields stay public and writable after construction, and copies of ResponseData share one
     * instance of it.
     */
    public static class StatusInfo {
        public StatusInfo(int code, String message, int level, String detail) {
            this.code = code;
            this.message = message;
            this.level = level;
            this.detail = detail;
        }

        public int code;

        public String message;

        public int level;

        public String detail;
    }

    /**
     * The copy is shallow: status refers to the same StatusInfo object, so changing its fields
     * through one copy shows in the other. A null source leaves every field at its declared
     * default. A field added to the class must also be copied here, or copies lose it.
     */
    public ResponseData(ResponseData source) {
        if (source != null) {
            requestId = source.requestId;
            url = source.url;
            method = source.method;
            cached = source.cached;
            data = source.data;
            title = source.title;
            content = source.content;
            author = source.author;
            cover = source.cover;
            summary = source.summary;
            link = source.link;
            forceRefresh = source.forceRefresh;
            offline = source.offline;
            category = source.category;
            timestamp = source.timestamp;
            status = source.status;
            version = source.version;
            scaleX = source.scaleX;
            scaleY = source.scaleY;
            page = source.page;
            pageSize = source.pageSize;
            expireTime = source.expireTime;
            index = source.index;
            resultCode = source.resultCode;
            pageId = source.pageId;
            cacheFlag = source.cacheFlag;
            action = source.action;
            ad = source.ad;
            jsonCache = source.jsonCache;
            requestScene = source.requestScene;
            requestKey = source.requestKey;
            channel = source.channel;
            adjacentAviews = source.adjacentAviews;
            adjacentListdata = source.adjacentListdata;
            isNative = source.isNative;
            contentType = source.contentType;
            lastRequestTime = source.lastRequestTime;
            numHint = source.numHint;
            userRefresh = source.userRefresh;
            feedType = source.feedType;
        }
    }

    /**
     * Same as copying from null: strings "0" for version and null otherwise, page and pageSize 1,
     * resultCode -1, other numbers 0 and booleans false.
     */
    public static ResponseData createDefault() {
        ResponseData data = new ResponseData(null);
        return data;
    }
}
