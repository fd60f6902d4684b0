package app.event;

/** The content SDK's event bus (app.ad.sdk.core.net.event.ListenerHub) under the name the video card and news detail call it by. */
public class ListenerHub extends app.ad.sdk.core.net.event.ListenerHub {
}
