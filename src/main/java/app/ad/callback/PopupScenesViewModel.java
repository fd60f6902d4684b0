package app.ad.callback;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** The popup scenes page's state (PopupViewModel), with the parameters of an error event. */
public class PopupScenesViewModel extends PopupViewModel {

    public static final String logPrefix = PopupViewModel.logPrefix;

    /** The page's parameters with the error's message. */
    @NonNull
    public Map<String, String> buildParams(String message) {
        Map<String, String> map = new HashMap<>(getParams());
        map.put("message", String.valueOf(message));
        return map;
    }
}
