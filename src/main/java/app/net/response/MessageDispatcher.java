/*
 * Handles main-thread messages whose what is 111 and whose payload is a ResultCode, on behalf of a
 * video player. The DiggHandler created on the main looper calls back into handleMessage. Nothing
 * happens until a listener is set, and that listener is cast to VideoController. Codes 31 and 32
 * switch the news detail video fragment into and out of full screen through the player's state
 * listener. Every such ResultCode, whatever its code, is then forwarded to the player's event
 * listener.
 */
package app.net.response;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;

import app.util2.DiggHandler;
import app.news.ad.listener.NewsDetailVideoFragment;
import app.sdk.core.base.ui.news.VideoStateHandler;
import app.sdk.core.base.ui.video.AdPlayEventListener;
import app.sdk.core.base.ui.video.VideoController;
import app.sdk.core.base.ui.video.VideoStateListener;

public final class MessageDispatcher implements DiggHandler.Callback2 {

  public interface Listener {
  }

  public final DiggHandler handler;
  /**
   * Assigned after construction; while it is null every message is ignored, and only a
   * VideoController works here because of the cast below.
   */
  public       Listener    listener;

  public MessageDispatcher() {
    handler = new DiggHandler(Looper.getMainLooper(), this);
  }

  @Override public void handleMessage(Message msg) {
    Listener listener = this.listener;
    // Other message kinds, and payloads that are not a ResultCode, are dropped with no effect.
    if (listener != null && msg.what == 111) {
      Object object = msg.obj;
      if (object instanceof ResultCode) {
        final ResultCode result = (ResultCode) object;
        VideoController controller = (VideoController) listener;
        VideoStateListener stateListener = controller.player.stateListener;
        if (stateListener != null) {
          VideoStateHandler stateHandler = (VideoStateHandler) stateListener;
          int code = result.code;
          // 31 enters full screen, 32 leaves it
          if (code == 31) {
            NewsDetailVideoFragment fragment = stateHandler.fragment;
            fragment.isFullScreen = true;
            DPDetailVideoLayout videoLayout = fragment.videoLayout;
            videoLayout.ooOoo_4 = true;
            videoLayout.requestLayout();
            // 8 is View.GONE, so the toolbar is hidden on every entry into full screen.
            stateHandler.fragment.toolbarView.setVisibility(8);
            NewsDetailVideoFragment.updateLayout(stateHandler.fragment);
            if (stateHandler.fragment.getHostActivity() instanceof DPNewsDetailActivity) {
              ((DPNewsDetailActivity) stateHandler.fragment.getHostActivity()).o0OOO0oo(false);
            }
            NewsDetailVideoFragment.onFullScreenChanged(stateHandler.fragment, true);
          } else if (code == 32) {
            NewsDetailVideoFragment fragment = stateHandler.fragment;
            fragment.isFullScreen = false;
            DPDetailVideoLayout videoLayout = fragment.videoLayout;
            videoLayout.ooOoo_4 = false;
            videoLayout.requestLayout();
            NewsDetailVideoFragment fragment2 = stateHandler.fragment;
            // 0 is View.VISIBLE; the toolbar comes back only if toolbarHidden is false, so a
            // toolbar hidden before full screen stays hidden.
            if (!fragment2.toolbarHidden) {
              fragment2.toolbarView.setVisibility(0);
            }
            NewsDetailVideoFragment.updateLayout(stateHandler.fragment);
            if (stateHandler.fragment.getHostActivity() instanceof DPNewsDetailActivity) {
              ((DPNewsDetailActivity) stateHandler.fragment.getHostActivity()).o0OOO0oo(true);
            }
            NewsDetailVideoFragment.onFullScreenChanged(stateHandler.fragment, false);
          }
        }
        // This runs even when stateListener is null, so the event listener receives 31, 32 and
        // every other code.
        AdPlayEventListener eventListener = controller.player.eventListener;
        if (eventListener != null) {
          eventListener.onEvent(result);
        }
      }
    }
  }



}
