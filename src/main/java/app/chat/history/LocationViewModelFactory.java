package app.chat.history;

import javax.inject.Provider;

/** The feed source's ad slot id, from its module. */
public final class LocationViewModelFactory implements Provider<String> {

    public final AdInfo module;

    public LocationViewModelFactory(AdInfo module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.adSlotId;
    }

}
