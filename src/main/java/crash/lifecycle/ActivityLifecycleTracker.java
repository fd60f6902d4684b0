/*
 * Records the activity lifecycle into a shared SessionTracker. Every callback except
 * onActivitySaveInstanceState stores the activity's class name and wall-clock time in the session,
 * then passes them to SessionTracker.recordEvent with a label for the callback. Resume and pause
 * keep a count of resumed activities. When that count reaches zero, the app is marked not in
 * foreground and tracking stops, and the next resume picks a sessionState code. Flags read through
 * the class name (foreground, hasSavedState, enabled) are shared by every tracker instance.
 */
package crash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/*
 * Records activity lifecycle events into a SessionTracker.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final SessionTracker session;

    public ActivityLifecycleTracker(SessionTracker session) {
        this.session = session;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        session.currentPage = activity.getClass().getName();
        session.createTime = System.currentTimeMillis();
        // Read later in onActivityResumed to tell a recreated activity from a fresh one.
        SessionTracker.hasSavedState = savedInstanceState != null;

        SessionTracker.foreground = true;
        // eventNames and eventTimes are parallel lists, and onActivityDestroyed removes both at
        // the same index to keep them aligned.
        session.eventNames.add(session.currentPage);
        session.eventTimes.add(session.createTime);
        SessionTracker.recordEvent(session, session.currentPage, session.createTime, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        session.startedPageName = activity.getClass().getName();
        session.startedTime = System.currentTimeMillis();
        SessionTracker.recordEvent(session, session.startedPageName, session.startedTime, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        session.resumedPageName = activity.getClass().getName();
        session.resumeTime = System.currentTimeMillis();

        // Counts resumes not yet matched by a pause, and onActivityPaused decrements it.
        session.activityCount++;
        if (!session.tracking) {
            // The first resume that finds enabled set stores state 1 and clears it, so this
            // happens once until enabled is set again.
            if (SessionTracker.enabled) {
                SessionTracker.enabled = false;
                SessionTracker.sessionState = 1;
                SessionTracker.stateTime = session.resumeTime;
            }
            // Only the activity that was last paused is evaluated further
            if (!session.resumedPageName.equals(session.pausedPageName)) return;
            // Example: if the paused activity is recreated, onCreate sets foreground true, and
            // with no saved Bundle this stores state 4. If foreground was cleared by the count
            // reaching zero, state 3 is stored. A saved Bundle falls through to normal tracking.
            if (SessionTracker.foreground && !SessionTracker.hasSavedState) {
                SessionTracker.sessionState = 4;
                SessionTracker.stateTime = session.resumeTime;
                return;
            } else if (!SessionTracker.foreground) {
                SessionTracker.sessionState = 3;
                SessionTracker.stateTime = session.resumeTime;
                return;
            }
        }
        // The early returns above skip this line, so no onResume event is recorded for those
        // cases.
        session.tracking = true;
        SessionTracker.recordEvent(session, session.resumedPageName, session.resumeTime, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        session.pausedPageName = activity.getClass().getName();
        session.pauseTime = System.currentTimeMillis();

        // Example: with one resumed activity the count goes from 1 to 0, and the app is treated as
        // having left the foreground.
        if (--session.activityCount == 0) {
            session.tracking = false;
            SessionTracker.foreground = false;
            // uptimeMillis stops during deep sleep, unlike the currentTimeMillis values used for
            // event times.
            session.uptimeAtPause = SystemClock.uptimeMillis();
        } else if (session.activityCount < 0) {
            // Keep the counter from going negative
            session.activityCount = 0;
            session.tracking = false;
            SessionTracker.foreground = false;
            session.uptimeAtPause = SystemClock.uptimeMillis();
        }
        SessionTracker.recordEvent(session, session.pausedPageName, session.pauseTime, "onPause");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // do nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        session.stoppedPageName = activity.getClass().getName();
        session.stoppedTime = System.currentTimeMillis();
        SessionTracker.recordEvent(session, session.stoppedPageName, session.stoppedTime, "onStop");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final String name = activity.getClass().getName();
        // indexOf returns the first match, so with two live instances of one class the earliest
        // creation entry is removed.
        final int index = session.eventNames.indexOf(name);
        if (index > -1 && index < session.eventNames.size()) {
            session.eventNames.remove(index);
            session.eventTimes.remove(index);
        }
        // Destroyed pages are kept in their own lists, apart from the live entries in eventNames.
        session.pageNames.add(name);
        final long now = System.currentTimeMillis();
        session.pageTimes.add(now);
        SessionTracker.recordEvent(session, name, now, "onDestroy");
    }

}
