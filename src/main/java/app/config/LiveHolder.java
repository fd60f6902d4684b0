package app.config;

import app.live.LiveInitializer;

/** Where the live part puts its initializer; nothing in this app puts one. */
public class LiveHolder {
    public static final LiveHolder instance = new LiveHolder();
    public static LiveInitializer liveInitializer;
}
