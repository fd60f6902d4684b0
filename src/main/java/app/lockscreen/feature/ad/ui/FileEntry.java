package app.lockscreen.feature.ad.ui;

import app.debug.cache.EventDispatcher;
import app.debug.cache.ThrottledReporter;

public final class FileEntry implements ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.o0Ooo00 {
    public final DrawVideoAdHolder owner;

    public FileEntry(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DrawVideoAdHolder owner = this.owner;
        if (ThrottledReporter.isRestrictedRegion()) {
            ThrottledReporter.trackEvent(11);
            // undo the chained XOR, from the last byte down to the first
            byte[] eventName = {};
            int previous;
            for (int index = 17; index >= 1; index = previous) {
                byte current = eventName[index];
                previous = index - 1;
                eventName[index] = (byte) (current ^ eventName[previous]);
            }
            eventName[0] = (byte) ((byte) 249 ^ eventName[0]);
            EventDispatcher.dispatchEvent(new String(eventName, o0OO00oo.oO0oO0oO.o0Ooo00.o0Ooo00),
                    owner.buildParams(238));
            return;
        }
        AdState adState = AdState.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        PrimarySource primarySource = PrimarySource.INSTANCE;
        ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.oO00ooO0.o0Ooo00 primary =
                new ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.oO00ooO0.o0Ooo00<>(primarySource);
        SecondarySource secondarySource = SecondarySource.INSTANCE;
        ooooO000.o0Ooo00.o0Ooo00.oooOo000.o0o00OoO_2 secondary =
                new ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.oO00ooO0.o0Ooo00<>(secondarySource);
        // combine both sources and hand the result to MenuActionTwo
        ooooO000.o0Ooo00.o0Ooo00.oooOo000.o0o00OoO_2.o0Ooo0O0(primary,
                secondary.ooOoo(new StartTimeMapper(owner, currentTimeMillis)), new ResultZipper(owner))
                .OOO0(ooooO000.o0Ooo00.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000.o0Ooo00()).o0OoOo(Boolean.FALSE)
                .O00O00(new MenuActionTwo(owner), ErrorHandler.INSTANCE);
    }
}
