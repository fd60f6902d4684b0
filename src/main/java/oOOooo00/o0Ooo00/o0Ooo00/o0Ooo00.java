package oOOooo00.o0Ooo00.o0Ooo00;

import com.google.gson.Gson;

/**
 * The app's shared Gson: GsonFactory hands the instance it builds to the field, Retrofit's converter takes it from
 * o0Ooo00(), and the JSON readers (cached weather, city lookups) parse through it.
 */
public final class o0Ooo00 {

    public static Gson oooOo000 = new Gson();

    public static Gson o0Ooo00() {
        return oooOo000;
    }

    public static <T> T ooOo0oOO(String json, Class<T> type) {
        return oooOo000.fromJson(json, type);
    }

    public static <T> T oO0OoOO(String json, Class<T> type) {
        return oooOo000.fromJson(json, type);
    }
}
