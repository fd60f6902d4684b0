// Stand-in for AndroidX media2 (androidx.media2.common, not served here): a media item played from a Uri.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem {
    private final Uri uri;
    private final MediaMetadata metadata;

    UriMediaItem(Uri uri, MediaMetadata metadata) {
        this.uri = uri;
        this.metadata = metadata;
    }

    public Uri getUri() { return uri; }

    public static final class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) { this.uri = uri; }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public UriMediaItem build() { return new UriMediaItem(uri, metadata); }
    }
}
