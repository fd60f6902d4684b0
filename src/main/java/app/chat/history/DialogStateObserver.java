package app.chat.history;

import app.base.ui.ActivityProvider;

import javax.inject.Provider;

/** The page that hosts the feed, from its module. */
public final class DialogStateObserver implements Provider<ActivityProvider> {

    public final AdInfo module;

    public DialogStateObserver(AdInfo module) {
        this.module = module;
    }

    @Override
    public ActivityProvider get() {
        return module.source;
    }

}
