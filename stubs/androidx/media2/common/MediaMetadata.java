// Stand-in for AndroidX media2 (androidx.media2.common, not served here): the metadata of a media item (the platform's
// VideoView that plays the item shows none, so the values are not kept).
package androidx.media2.common;

public class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    public static final class Builder {
        public Builder putString(String key, String value) {
            return this;
        }

        public MediaMetadata build() { return new MediaMetadata(); }
    }
}
