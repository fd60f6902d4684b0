package oOOooo00.o0Ooo00.o0Ooo00;

import com.google.gson.Gson;

/**
 * The app's shared Gson: GsonFactory publishes the component's instance here, network and cache code read it.
 */
public final class o0Ooo00 {

    public static Gson oooOo000;

    /** The shared instance, made on first use when the component has published none yet. */
    public static Gson o0Ooo00() {
        Gson gson = oooOo000;
        if (gson == null) {
            gson = new Gson();
            oooOo000 = gson;
        }
        return gson;
    }

    /** Parses [json] into [type]. */
    public static <T> T ooOo0oOO(String json, Class<T> type) {
        return o0Ooo00().fromJson(json, type);
    }
}
