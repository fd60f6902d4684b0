package app.ui.webview.listeners;

import app.ad.slot.cache.model.AdResult;
import app.model.ValueConsumer;

public final class NoopConsumer implements ValueConsumer {

	public static final NoopConsumer INSTANCE = new NoopConsumer();
    @Override
    public void accept(Object o) {
        // The value is only cast and the view model's state only read; neither is used further.
        AdResult result = (AdResult) o;
        int state = PageViewModel.state;
    }

}
