/*
 * Runs a one-shot delayed callback on the main looper that can be paused and resumed without
 * losing the time already waited. start posts one of two message codes after a delay. pause
 * removes the pending message, saves its code and subtracts the time since the last start or
 * resume. resume reposts that code with the remaining delay. The handler callback passes the first
 * or second timeout to the listener, and reset clears all state and queued messages.
 */
package ad.draw.item;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class PausableTimer implements Handler.Callback {

    private static final int FIRST_TIMEOUT_MSG = 20;
    private static final int SECOND_TIMEOUT_MSG = 21;

    public final Handler handler;
    public TimerListener  listener;
    public long           elapsedTime; // 剩余延时（毫秒）
    /**
     * Message code saved by pause for resume to repost; 0 means nothing is waiting to be resumed.
     */
    public int  pendingMessage = 0;

    /**
     * Uptime in milliseconds of the last start or resume, from which pause measures how long the
     * timer has run.
     */
    public long startTime;

    public interface TimerListener {
        void onFirstTimeout();

        void onSecondTimeout();
    }

    public PausableTimer() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == FIRST_TIMEOUT_MSG) {
            // Clears any duplicate of the same code so the listener is called once per scheduled
            // timeout.
            handler.removeMessages(FIRST_TIMEOUT_MSG);
            if (listener != null) {
                listener.onFirstTimeout();
            }
        } else if (msg.what == SECOND_TIMEOUT_MSG) {
            handler.removeMessages(SECOND_TIMEOUT_MSG);
            if (listener != null) {
                listener.onSecondTimeout();
            }
        }
        return true;
    }

    /**
     * 计时逻辑
     */
    public void start(TimerListener listener, int stage, int overrideMillis) {
        this.listener = listener;
        startTime = SystemClock.uptimeMillis();
        elapsedTime = overrideMillis;
        // Only stages 1 and 2 post a message; any other stage stores the listener and delay but
        // schedules nothing.
        if (stage == 1) {
            handler.sendEmptyMessageDelayed(FIRST_TIMEOUT_MSG, elapsedTime);
        } else if (stage == 2) {
            handler.sendEmptyMessageDelayed(SECOND_TIMEOUT_MSG, elapsedTime);
        }
    }

    public void resume() {
        startTime = SystemClock.uptimeMillis();

        long delta = this.elapsedTime;
        // Remaining time goes negative when pause runs after the deadline passed but before the
        // message was handled; for example -40 becomes 0, so the timeout fires at once.
        if (delta < 0) {
            delta = 0;
        }

        if (pendingMessage == SECOND_TIMEOUT_MSG) {
            handler.sendEmptyMessageDelayed(SECOND_TIMEOUT_MSG, delta);
        } else if (pendingMessage == FIRST_TIMEOUT_MSG) {
            handler.sendEmptyMessageDelayed(FIRST_TIMEOUT_MSG, delta);
        }
        // Clearing the saved code makes a second resume without a pause in between post nothing.
        pendingMessage = 0;
    }

    public void reset() {
        pendingMessage = 0;
        startTime = 0;
        elapsedTime = 0;
        handler.removeCallbacksAndMessages(null);

    }

    public void pause() {
        if (handler.hasMessages(FIRST_TIMEOUT_MSG)) {
            handler.removeMessages(FIRST_TIMEOUT_MSG);
            pendingMessage = FIRST_TIMEOUT_MSG;
            // For example, started with 3000 ms and paused 1200 ms later, 1800 ms remain for
            // resume.
            long delta = SystemClock.uptimeMillis() - startTime;
            elapsedTime = elapsedTime - delta;
        } else if (handler.hasMessages(SECOND_TIMEOUT_MSG)) {
            handler.removeMessages(SECOND_TIMEOUT_MSG);
            pendingMessage = SECOND_TIMEOUT_MSG;
            long delta = SystemClock.uptimeMillis() - startTime;
            elapsedTime = elapsedTime - delta;
        }
    }
}
