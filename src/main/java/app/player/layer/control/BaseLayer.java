package app.player.layer.control;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.layer.LayerDispatcher;
import app.player.layer.LayerView;
import app.player.layer.VideoPlayer;

/** A player layer's view: the player it shows and the dispatcher it posts its events to (set when it is added). */
public abstract class BaseLayer extends FrameLayout implements LayerView {
    public VideoPlayer player;
    public LayerDispatcher dispatcher = new LayerDispatcher();

    public BaseLayer(Context context) {
        super(context);
    }

    /** Joins the layer to a player and its dispatcher, which then hands it the other layers' events. */
    public void attach(VideoPlayer player, LayerDispatcher dispatcher) {
        this.player = player;
        this.dispatcher = dispatcher;
        dispatcher.layers.add(this);
    }
}
