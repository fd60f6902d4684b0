/*
 * Touch layer that turns gestures into status events for the player's other layers. The
 * constructor builds a GestureDetector over gestureListener and installs a GestureTouchListener
 * given this layer. Down, long press, confirmed single tap and double tap each post a StatusResult
 * with code 11, 12, 13 or 14 to the dispatcher's handler as message 111, and the other gesture
 * callbacks only log. All player and layer callbacks are empty, so this layer ignores playback
 * state.
 */
package app.player.layer.control;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.net.response.ResultCode;
import app.net.response.StatusResult;
import app.player.layer.LayerView;
import app.util2.AdLog;

public class GestureLayer extends BaseLayer implements LayerView {


    public GestureLayer(Context context) {
        super(context);
        // gestureListener is set by a field initializer, so it is already non-null here: instance
        // initializers run before the rest of the constructor body.
        gestureDetector = new GestureDetector(context, gestureListener);
        setOnTouchListener(new GestureTouchListener(this));

    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {


        @Override
        public boolean onDown(MotionEvent e) {
            AdLog.log("GestureLayer", "====onDown", null);
            // A new StatusResult is made for each event, so queued messages never share one
            // object.
            ResultCode event = new StatusResult();
            event.code = 11;
            Handler handler = GestureLayer.this.dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            AdLog.log("GestureLayer", "====onShowPress", null);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            AdLog.log("GestureLayer", "====onSingleTapUp", null);
            return false;
        }
        
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            AdLog.log("GestureLayer", "====onSingleTapConfirmed", null);
            // Fires only after the double-tap timeout passes with no second tap, so a double tap
            // gives code 14 and not code 13. BottomLayer toggles its visibility on code 13.
            ResultCode event = new StatusResult();
            event.code = 13;
            Handler handler = GestureLayer.this.dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            AdLog.log("GestureLayer", "====onScroll", null);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            AdLog.log("GestureLayer", "====onLongPress", null);
            ResultCode event = new StatusResult();
            event.code = 12;
            Handler handler = GestureLayer.this.dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            AdLog.log("GestureLayer", "====onFling", null);
            return false;
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            AdLog.log("GestureLayer", "====onDoubleTap", null);
            ResultCode event = new StatusResult();
            event.code = 14;
            Handler handler = GestureLayer.this.dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            AdLog.log("GestureLayer", "====onDoubleTapEvent", null);
            return false;
        }


    };

    public GestureDetector gestureDetector;

    @Override
    public void onPlayerStarted() {

    }

    @Override
    public void onPlayerPaused() {

    }

    @Override
    public void onPositionChanged(int position, int duration) {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void resetAutoHide() {

    }

    @Override
    public void onError(int code, String message, Throwable throwable) {

    }

    @Override
    public void onLayerEvent(ResultCode resultCode) {

    }

    @Override
    public void onProgress(long progress) {

    }

    @Override
    public View getView() {
        return this;
    }
}
