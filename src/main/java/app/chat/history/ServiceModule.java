/*
 * Wires a NewsFeedFragment from an AdInfo and a BrowserHolder. Three AdInfo-backed providers feed
 * a wrapped CompositeFactory for the ItemApi. A wrapped DependentSupplier over the BrowserHolder
 * and the Dispatcher singleton supplies the NewsCallback. Both join an AdInfo-backed
 * ActivityProvider in a wrapped SessionInfoProvider. The graph matches ExtendedServiceModule's
 * except that the callback does not come through a DebugLogger.
 */
package app.chat.history;

import android.content.Context;

import app.ad.cpu.feed.CompositeFactory;
import app.chat.history.NetworkModule.ItemApi;
import app.base.ui.ActivityProvider;
import dependency.scope.CachingProvider;
import news.NewsCallback;

import javax.inject.Provider;

public final class ServiceModule extends ConfigGate {
  public Provider<ActivityProvider> clientProvider;

  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> tagProvider;

  public Provider<ItemApi> factoryProvider;

  public Provider<NewsCallback> serviceProvider;

  public Provider<NewsFeedFragment.NewsFeedViewModelFactory> sessionProvider;

  public ServiceModule(AdInfo adInfo,
      BrowserHolder browserHolder,
      ServiceModuleOwner serviceModuleOwner) {
    nameProvider = new LocationViewModelFactory(adInfo);

    contextProvider = new AdPlayHelper(adInfo);

    tagProvider = new DismissClickListener(adInfo);

    // Scoped bindings are wrapped in a caching provider unless already wrapped.
    Provider factory = new CompositeFactory(nameProvider, contextProvider, tagProvider);
    this.factoryProvider = factory instanceof CachingProvider ? factory : new CachingProvider(factory);

    // This one serviceProvider instance is both passed to SessionInfoProvider and read in
    // populate, so the two share a single wrapped source.
    Provider service = new DependentSupplier(browserHolder, Dispatcher.InstanceHolder.INSTANCE);
    this.serviceProvider = service instanceof CachingProvider ? service : new CachingProvider(service);

    this.clientProvider = new DialogStateObserver(adInfo);

    Provider session = new SessionInfoProvider(factoryProvider, serviceProvider, clientProvider);
    this.sessionProvider = session instanceof CachingProvider ? session : new CachingProvider(session);
  }

  @Override public void populate(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = sessionProvider.get();
    newsFeedFragment.presenter = serviceProvider.get();
  }
}
