/*
 * Assembles a NewsFeedFragment.NewsFeedViewModelFactory from three injected providers, building a
 * new one on each get call.
 */
package app.chat.history;

import app.base.ui.ActivityProvider;
import news.NewsCallback;

@SuppressWarnings("rawtypes")
public final class SessionInfoProvider implements javax.inject.Provider {
  public final javax.inject.Provider<NetworkModule.ItemApi> newsApiProvider;

  public final javax.inject.Provider<NewsCallback> newsMapperProvider;

  public final javax.inject.Provider<ActivityProvider> userDataProvider;

  public SessionInfoProvider(javax.inject.Provider<NetworkModule.ItemApi> newsApiProvider,
      javax.inject.Provider<NewsCallback> newsMapperProvider,
      javax.inject.Provider<ActivityProvider> userDataProvider) {
    this.newsApiProvider = newsApiProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public Object get() {
    // Queries the providers in constructor order on every call. Whether they hand back fresh or
    // cached objects is up to them. SessionBindingFactory wraps this provider in DoubleCheck, so
    // there it runs only once.
    NetworkModule.ItemApi newsApi = newsApiProvider.get();
    NewsCallback newsMapper = newsMapperProvider.get();
    ActivityProvider userData = userDataProvider.get();
    return new NewsFeedFragment.NewsFeedViewModelFactory(newsApi, newsMapper, userData);
  }
}
