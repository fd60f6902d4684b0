package app.chat.history;

import app.base.ui.ActivityProvider;
import news.NewsCallback;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SessionBindingFactory extends BaseBindingModule {

  public oooOoO0O.o0Ooo00.o0Ooo00<String> apiKeyProvider;

  public oooOoO0O.o0Ooo00.o0Ooo00<ListRepository> sessionProvider;

  public oooOoO0O.o0Ooo00.o0Ooo00<DebugLogger> endpointProvider;

  public oooOoO0O.o0Ooo00.o0Ooo00<NewsCallback> requestProvider;

  public oooOoO0O.o0Ooo00.o0Ooo00<ActivityProvider> configProvider;

  public oooOoO0O.o0Ooo00.o0Ooo00<NewsFeedFragment.NewsFeedViewModelFactory> sessionInfoProvider;

  public SessionBindingFactory(PageRef challengeRequestModule,
      TabsPlaceholder pageOverlayModule, SessionHolder swipeActionModule) {
    PageApiKeyProvider pageApiKeyProvider = new PageApiKeyProvider(challengeRequestModule);
    this.apiKeyProvider = pageApiKeyProvider;
    oooOoO0O.o0Ooo00.o0Ooo00 repositoryFactory = new SessionRepository_Factory(pageApiKeyProvider);
    this.sessionProvider = repositoryFactory instanceof OoooOO0.o0Ooo00.o0Ooo00
        ? repositoryFactory : new OoooOO0.o0Ooo00.o0Ooo00(repositoryFactory);
    DebugLoggerProvider debugLoggerProvider = new DebugLoggerProvider(this.apiKeyProvider);
    this.endpointProvider = debugLoggerProvider;
    oooOoO0O.o0Ooo00.o0Ooo00 presenterFactory = new NewsFeedPresenterFactory(pageOverlayModule, debugLoggerProvider);
    if (!(presenterFactory instanceof OoooOO0.o0Ooo00.o0Ooo00)) {
      presenterFactory = new OoooOO0.o0Ooo00.o0Ooo00(presenterFactory);
    }
    this.requestProvider = presenterFactory;
    AdConfigRoot adConfigRoot = new AdConfigRoot(challengeRequestModule);
    this.configProvider = adConfigRoot;
    oooOoO0O.o0Ooo00.o0Ooo00 viewModelFactory = new SessionInfoProvider(
        (oooOoO0O.o0Ooo00.o0Ooo00) this.sessionProvider, presenterFactory, adConfigRoot);
    this.sessionInfoProvider = viewModelFactory instanceof OoooOO0.o0Ooo00.o0Ooo00
        ? viewModelFactory : new OoooOO0.o0Ooo00.o0Ooo00(viewModelFactory);
  }

  @Override
  public void populate(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = sessionInfoProvider.get();
    newsFeedFragment.presenter = requestProvider.get();
  }
}
