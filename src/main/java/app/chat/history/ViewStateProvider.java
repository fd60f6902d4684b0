package app.chat.history;

@SuppressWarnings("rawtypes")
public final class ViewStateProvider implements oooOoO0O.o0Ooo00.o0Ooo00 {
  public static final class Holder {
    public static final ViewStateProvider instance = new ViewStateProvider();
  }

  @Override
  public Object get() {
    return new NewsActionHandler();
  }
}
