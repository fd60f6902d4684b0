package o0Ooo0O0.O00O00.o0Ooo0O0;

import java.util.concurrent.atomic.AtomicInteger;

/** AndroidX core's view helper under the name the draw drag rules import: its counter of generated view ids. */
public class oooOoO0O_2 {
    public static final AtomicInteger o0Ooo00_4 = new AtomicInteger(1);
}
