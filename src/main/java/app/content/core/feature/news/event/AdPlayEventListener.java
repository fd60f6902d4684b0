package app.content.core.feature.news.event;

/** Listens to the ad playback of a news detail video; its implementer (AdPlayEventBinder) holds the page. */
public interface AdPlayEventListener {
}
