/*
 * Returns a new NewsActionHandler on each get call, while Holder keeps one shared provider that is
 * created lazily.
 */
package app.chat.history;

@SuppressWarnings("rawtypes")
public final class ViewStateProvider implements javax.inject.Provider {
  public static final class Holder {
    public static final ViewStateProvider instance = new ViewStateProvider();
  }

  @Override
  public Object get() {
    return new NewsActionHandler();
  }
}
