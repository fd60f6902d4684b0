/*
 * Builds a small provider graph in its constructor and uses it to fill a NewsFeedFragment's
 * viewModelFactory and presenter. The page reference feeds both the api-key provider and the
 * AdConfigRoot. The key flows into the repository and the debug logger, the logger flows into the
 * presenter, and the repository, presenter and config flow into the view-model factory. Three
 * links are wrapped in Dagger's DoubleCheck, so each creates its object once and then reuses it.
 */
package app.chat.history;

import app.base.ui.ActivityProvider;
import news.NewsCallback;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SessionBindingFactory extends BaseBindingModule {

  public javax.inject.Provider<String> apiKeyProvider;

  public javax.inject.Provider<ListRepository> sessionProvider;

  public javax.inject.Provider<DebugLogger> endpointProvider;

  public javax.inject.Provider<NewsCallback> requestProvider;

  public javax.inject.Provider<ActivityProvider> configProvider;

  public javax.inject.Provider<NewsFeedFragment.NewsFeedViewModelFactory> sessionInfoProvider;

  public SessionBindingFactory(PageRef challengeRequestModule,
      TabsPlaceholder pageOverlayModule, SessionHolder swipeActionModule) {
    PageApiKeyProvider pageApiKeyProvider = new PageApiKeyProvider(challengeRequestModule);
    this.apiKeyProvider = pageApiKeyProvider;
    javax.inject.Provider repositoryFactory = new SessionRepository_Factory(pageApiKeyProvider);
    this.sessionProvider = repositoryFactory instanceof dagger.internal.DoubleCheck
        ? repositoryFactory : new dagger.internal.DoubleCheck(repositoryFactory);
    // Reads this.apiKeyProvider, so it must stay after the assignment above or it would receive
    // null.
    DebugLoggerProvider debugLoggerProvider = new DebugLoggerProvider(this.apiKeyProvider);
    this.endpointProvider = debugLoggerProvider;
    javax.inject.Provider presenterFactory = new NewsFeedPresenterFactory(pageOverlayModule, debugLoggerProvider);
    if (!(presenterFactory instanceof dagger.internal.DoubleCheck)) {
      presenterFactory = new dagger.internal.DoubleCheck(presenterFactory);
    }
    this.requestProvider = presenterFactory;
    AdConfigRoot adConfigRoot = new AdConfigRoot(challengeRequestModule);
    this.configProvider = adConfigRoot;
    javax.inject.Provider viewModelFactory = new SessionInfoProvider(
        (javax.inject.Provider) this.sessionProvider, presenterFactory, adConfigRoot);
    this.sessionInfoProvider = viewModelFactory instanceof dagger.internal.DoubleCheck
        ? viewModelFactory : new dagger.internal.DoubleCheck(viewModelFactory);
  }

  @Override
  public void populate(NewsFeedFragment newsFeedFragment) {
    // Both providers are DoubleCheck-wrapped, so every fragment populated through this instance
    // gets the same view-model factory and presenter.
    newsFeedFragment.viewModelFactory = sessionInfoProvider.get();
    newsFeedFragment.presenter = requestProvider.get();
  }
}
