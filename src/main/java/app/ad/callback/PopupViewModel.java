package app.ad.callback;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.registry.BasePage;

import java.util.HashMap;
import java.util.Map;

/**
 * The out-of-app popup page's shared state, written from its callers: the parameters its events are reported with and
 * the popup's config. The popup's fragments get it from their activity (ViewModelProvider(requireActivity())); the
 * page that hosts them sets it, with the scene page they show (getSceneInfo(), an app.registry.BasePage).
 */
public class PopupViewModel extends ViewModel {

    /** Put before the popup's log lines. */
    public static final String logPrefix = "PopupViewModel";

    private final Map<String, String> params = new HashMap<>();
    private PopupConfig popupConfig = new PopupConfig();
    private BasePage sceneInfo;

    @NonNull
    public Map<String, String> getParams() {
        return params;
    }

    @NonNull
    public PopupConfig getPopupConfig() {
        return popupConfig;
    }

    public void setPopupConfig(@NonNull PopupConfig popupConfig) {
        this.popupConfig = popupConfig;
    }

    public BasePage getSceneInfo() {
        return sceneInfo;
    }

    public void setSceneInfo(BasePage sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    /** Closes the popup page. */
    public void finishActivity(@NonNull Activity activity) {
        activity.finish();
    }

    /**
     * The popup's config: the scene and its parameters (handed on to the popup's ad), how long the first page waits
     * before it moves on and how long the result page stays.
     */
    public static class PopupConfig {
        public String sceneInfo = "";
        public String sceneParams = "";
        public int delaySeconds;
        public int timeoutSeconds;

        /** The config as event parameters. */
        @NonNull
        public Map<String, String> toParams() {
            Map<String, String> map = new HashMap<>();
            map.put("sceneInfo", sceneInfo);
            map.put("sceneParams", sceneParams);
            return map;
        }
    }
}
