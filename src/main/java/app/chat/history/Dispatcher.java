package app.chat.history;

/** The app's news callback as the feed modules name it: ViewStateProvider's instance, which gives a NewsActionHandler. */
public final class Dispatcher {
  public static final class InstanceHolder {
    public static final ViewStateProvider INSTANCE = ViewStateProvider.Holder.instance;
  }
}
