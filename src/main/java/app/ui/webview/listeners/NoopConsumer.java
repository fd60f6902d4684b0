package app.ui.webview.listeners;

import ad.source.config.AdEntry;
import app.ad.slot.cache.model.AdResult;
import app.model.ValueConsumer;

public final class NoopConsumer implements ValueConsumer<AdResult<AdEntry>> {

	public static final NoopConsumer INSTANCE = new NoopConsumer();
    @Override
    public void accept(AdResult<AdEntry> o) {
        // The value is only cast and the view model's state only read; neither is used further.
        AdResult result = o;
        int state = PageViewModel.state;
    }

}
