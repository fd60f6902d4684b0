/*
 * Estimates server time as local time plus an offset; the singleton's constructor posts a task
 * that loads the offset from preferences, so reads made before that task runs add zero.
 */
package app.session;

import app.tasks.EventTracker;
import app.tasks.Task;
import app.util2.PreferenceStore;

public class ServerClock {
   public static ServerClock instance = new ServerClock();
   public PreferenceStore prefs = PreferenceStore.of("dpsdk_time_diff", 0);
   /**
    * Volatile because the posted task writes it from another thread.
    */
   public volatile long timeDiff;

   public long getServerTime() {
      return System.currentTimeMillis() + this.timeDiff;
   }

   public ServerClock() {
      // Loads the stored offset to the server clock in the background.
      EventTracker.getInstance().post(
              new Task() {
                 @Override public void run() {
                    ServerClock clock = ServerClock.this;
                    clock.timeDiff = clock.prefs.preferences.getLong("time_diff", 0L);
                 }
              }
      );
   }
}
