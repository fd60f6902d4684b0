/*
 * Builds what a NewsFeedFragment needs from an AdInfo and a BrowserPresenter, then hands it over
 * in populate. Three AdInfo-backed providers feed a CompositeFactory for the ItemApi. The name
 * provider also feeds a DebugLoggerFactory, whose logger InjectedValueProvider returns as the
 * NewsCallback. Both then join an AdInfo-backed ActivityProvider in SessionInfoProvider. The
 * constructor's order matters, since each later provider is built from fields set before it.
 */
package app.chat.history;

import android.content.Context;

import app.ad.cpu.feed.CompositeFactory;
import app.chat.history.NetworkModule.ItemApi;
import app.base.ui.ActivityProvider;
import dependency.scope.CachingProvider;
import news.NewsCallback;

import javax.inject.Provider;

public final class ExtendedServiceModule extends ReceiverRegistry {
  public Provider<ActivityProvider> clientProvider;

  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> tagProvider;

  public Provider<ItemApi> factoryProvider;

  public Provider<DebugLogger> valueProvider;

  public Provider<NewsCallback> resultProvider;

  public Provider<NewsFeedFragment.NewsFeedViewModelFactory> sessionProvider;

  public ExtendedServiceModule(AdInfo adInfo,
      BrowserPresenter browserPresenter,
      BatCfgStateOwner batCfgStateOwner) {
    nameProvider = new LocationViewModelFactory(adInfo);

    contextProvider = new AdPlayHelper(adInfo);

    tagProvider = new DismissClickListener(adInfo);

    // Scoped bindings are wrapped in a caching provider unless already wrapped.
    Provider factory = new CompositeFactory(nameProvider, contextProvider, tagProvider);
    // The instanceof check keeps an already-caching provider from being wrapped a second time.
    this.factoryProvider = factory instanceof CachingProvider ? factory : new CachingProvider(factory);

    this.valueProvider = new DebugLoggerFactory(nameProvider);

    Provider result = new InjectedValueProvider(browserPresenter, valueProvider);
    this.resultProvider = result instanceof CachingProvider ? result : new CachingProvider(result);

    this.clientProvider = new DialogStateObserver(adInfo);

    Provider session = new SessionInfoProvider(factoryProvider, resultProvider, clientProvider);
    this.sessionProvider = session instanceof CachingProvider ? session : new CachingProvider(session);
  }

  /**
   * The presenter comes from the same resultProvider instance that SessionInfoProvider was given,
   * not from a separate one.
   */
  @Override public void populate(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = sessionProvider.get();
    newsFeedFragment.presenter = resultProvider.get();
  }
}
