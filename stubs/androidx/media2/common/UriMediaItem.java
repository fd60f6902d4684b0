// Stand-in for AndroidX media2 (androidx.media2.common, not served here): a media item played from a Uri.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem {
    private final Uri uri;

    UriMediaItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() { return uri; }

    public static final class Builder {
        private final Uri uri;

        public Builder(Uri uri) { this.uri = uri; }

        public Builder setMetadata(MediaMetadata metadata) {
            return this;
        }

        public UriMediaItem build() { return new UriMediaItem(uri); }
    }
}
