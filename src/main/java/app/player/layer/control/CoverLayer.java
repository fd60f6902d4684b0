package app.player.layer.control;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.net.response.ResultCode;

/** The cover over a video before it plays: a tap hides it and is handed to [onCoverClickListener]. */
public class CoverLayer extends BaseLayer {
    public final ImageView coverView;
    public View.OnClickListener onCoverClickListener;

    public CoverLayer(Context context) {
        super(context);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView.setOnClickListener(new OnControlClickListener(this));
    }

    @Override
    public void onPlayerStarted() {
        coverView.setVisibility(View.GONE);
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
