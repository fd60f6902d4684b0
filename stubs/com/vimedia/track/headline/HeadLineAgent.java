// Stand-in for the ad mediation SDK's HeadLineAgent (com.vimedia.track.headline): the ByteDance attribution
// agent; it keeps the last id it is given.
package com.vimedia.track.headline;

public class HeadLineAgent {
    public String tag = "HeadLineAgent";
    private String id = "";

    public void updateId(String id) { this.id = id == null ? "" : id; }
    public String getId() { return id; }
}
