// Stand-in for AndroidX media2 (androidx.media2.common, not served here): the metadata of a media item.
package androidx.media2.common;

import android.os.Bundle;

public class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    private final Bundle bundle;

    MediaMetadata(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public MediaMetadata build() { return new MediaMetadata(new Bundle(bundle)); }
    }
}
