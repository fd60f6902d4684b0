// Stand-in for Kuaishou's ad and content SDK (com.kwad.sdk.api): a full-screen video ad, held by the app's agents.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
}
