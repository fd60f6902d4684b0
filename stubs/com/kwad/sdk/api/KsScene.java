// Stand-in for Kuaishou's ad and content SDK (com.kwad.sdk.api): the ad or content position a request is for.
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() { return posId; }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) { scene = new KsScene(posId); }

        public Builder promoteId(String promoteId) { return this; }
        public KsScene build() { return scene; }
    }
}
