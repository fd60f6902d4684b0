package app.chat.history;

import javax.inject.Provider;

/** The feed source's stats slot, from its module. */
public final class DismissClickListener implements Provider<String> {

    public final AdInfo module;

    public DismissClickListener(AdInfo module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.statsSlot;
    }

}
