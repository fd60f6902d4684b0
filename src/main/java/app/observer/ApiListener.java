package app.observer;

/** The app-log SDK's observer of the device's OAID: told the value once it is read. */
public interface ApiListener {
    void onDataReceived(ApiRequest req);

    class ApiRequest {
        public final String content;

        public ApiRequest(String content) {
            this.content = content;
        }
    }
}
