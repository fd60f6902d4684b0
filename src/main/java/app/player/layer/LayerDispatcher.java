package app.player.layer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.net.response.ResultCode;

/**
 * Hands the layers' events to every layer: a layer posts message 111 with its event on [handler], and each layer
 * added here gets it in onLayerEvent on the main thread.
 */
public class LayerDispatcher {
    public static final int MSG_LAYER_EVENT = 111;

    public final List<LayerView> layers = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LAYER_EVENT && msg.obj instanceof ResultCode) {
                for (LayerView layer : new ArrayList<>(layers)) {
                    layer.onLayerEvent((ResultCode) msg.obj);
                }
            }
        }
    };
}
