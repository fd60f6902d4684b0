// Stand-in for the ad mediation SDK's HeadLineAgent (com.vimedia.track.headline): the ByteDance attribution
// agent; with no attribution here, the ids it is given have no use.
package com.vimedia.track.headline;

public class HeadLineAgent {
    public String tag = "HeadLineAgent";

    public void updateId(String id) { }
}
