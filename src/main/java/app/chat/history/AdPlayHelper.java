package app.chat.history;

import android.content.Context;

import javax.inject.Provider;

/** The context of the page that hosts the feed, from its module. */
public final class AdPlayHelper implements Provider<Context> {

    public final AdInfo module;

    public AdPlayHelper(AdInfo module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.source.getContext();
    }

}
