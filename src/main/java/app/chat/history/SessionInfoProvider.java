package app.chat.history;

import app.base.ui.ActivityProvider;
import news.NewsCallback;

@SuppressWarnings("rawtypes")
public final class SessionInfoProvider implements oooOoO0O.o0Ooo00.o0Ooo00 {
  public final oooOoO0O.o0Ooo00.o0Ooo00<NetworkModule.ItemApi> newsApiProvider;

  public final oooOoO0O.o0Ooo00.o0Ooo00<NewsCallback> newsMapperProvider;

  public final oooOoO0O.o0Ooo00.o0Ooo00<ActivityProvider> userDataProvider;

  public SessionInfoProvider(oooOoO0O.o0Ooo00.o0Ooo00<NetworkModule.ItemApi> newsApiProvider,
      oooOoO0O.o0Ooo00.o0Ooo00<NewsCallback> newsMapperProvider,
      oooOoO0O.o0Ooo00.o0Ooo00<ActivityProvider> userDataProvider) {
    this.newsApiProvider = newsApiProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public Object get() {
    NetworkModule.ItemApi newsApi = newsApiProvider.get();
    NewsCallback newsMapper = newsMapperProvider.get();
    ActivityProvider userData = userDataProvider.get();
    return new NewsFeedFragment.NewsFeedViewModelFactory(newsApi, newsMapper, userData);
  }
}
