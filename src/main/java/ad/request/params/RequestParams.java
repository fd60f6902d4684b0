package ad.request.params;

/** What a video card request asks for: the refresh action, the card's category, its ad slot's key and the host's scene. */
public class RequestParams {
    public String action;
    public String category;
    public String adExtra;
    public String scene;

    public static RequestParams create() {
        return new RequestParams();
    }
}
