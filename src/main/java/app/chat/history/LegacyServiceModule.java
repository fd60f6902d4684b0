/*
 * Wires a NewsFeedFragment from a PageRef and a BrowserHolder. The page id feeds FileEntry for the
 * ItemApi, and the BrowserHolder plus the Dispatcher singleton feed DependentSupplier for the
 * NewsCallback. Both then combine with a PageRef-backed ActivityProvider in SessionInfoProvider.
 * Three providers are wrapped for caching, and the constructor's order matters because later
 * providers take earlier fields.
 */
package app.chat.history;

import app.base.ui.ActivityProvider;
import dependency.scope.CachingProvider;
import news.NewsCallback;

import javax.inject.Provider;

public final class LegacyServiceModule extends ModuleBase {
  public Provider<ActivityProvider> valueProvider;

  public Provider<String> nameProvider;

  public Provider<NetworkModule.ItemApi> handlerProvider;

  public Provider<NewsCallback> contextProvider;

  public Provider<NewsFeedFragment.NewsFeedViewModelFactory> resultProvider;

  public LegacyServiceModule(PageRef pageRef,
      BrowserHolder browserHolder,
      LegacyServiceModuleOwner legacyServiceModuleOwner) {
    nameProvider = new StringValueProvider(pageRef);

    // Scoped bindings are wrapped in a caching provider unless already wrapped.
    Provider handler = new FileEntry(nameProvider);
    this.handlerProvider = handler instanceof CachingProvider ? handler : new CachingProvider(handler);

    // Here the presenter comes from a DependentSupplier over the BrowserHolder, not from an
    // InjectedValueProvider over a logger.
    Provider context = new DependentSupplier(browserHolder, Dispatcher.InstanceHolder.INSTANCE);
    this.contextProvider = context instanceof CachingProvider ? context : new CachingProvider(context);

    this.valueProvider = new ObjectValueProvider(pageRef);

    Provider result = new SessionInfoProvider(handlerProvider, contextProvider, valueProvider);
    this.resultProvider = result instanceof CachingProvider ? result : new CachingProvider(result);
  }

  /**
   * Both values come through wrapped providers, and the presenter instance is the same
   * contextProvider that SessionInfoProvider received.
   */
  @Override public void populate(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = resultProvider.get();
    newsFeedFragment.presenter = contextProvider.get();
  }
}
