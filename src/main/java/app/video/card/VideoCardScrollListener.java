/*
 * Exposure callback for the horizontal card list. After a page change, a position near the end
 * scrolls to the last item so it sits 20dp from the screen edge. Any other position scrolls to a
 * card at the dimension offset. Drags record swipe progress on the host and post it as a
 * FloatValue. A finished drag at half progress or more dispatches event 16, calls the swipe-enter
 * listener and schedules a reset.
 */
package app.video.card;

import com.bytedance.sdk.dp.R;

import app.net.value.FloatValue;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;
import app.widget.exposeutil.ExposeCallback;

public class VideoCardScrollListener extends ExposeCallback {
    public final AdPlayHelper cardList;

    public VideoCardScrollListener(AdPlayHelper cardList) {
        this.cardList = cardList;
    }

    @Override
    public void onPageSelected(boolean toLeft, int position) {
        int lastIndex = cardList.layoutManager.getItemCount() - 1;
        // 向左
        if (toLeft) {
            // With five items (lastIndex 4), a left change at position 2 jumps straight to the
            // last item.
            if (position + 2 == lastIndex) { // 最后一个
                ScreenUtils2.getScreenWidth(AppContextHolder.appContext);
                cardList.layoutManager.scrollToPositionWithOffset(lastIndex, ScreenUtils2.screenWidth - ScreenUtils2.dp2px(20.0f));
            } else
                AdPlayHelper.scrollTo(cardList, position, (int) cardList.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
        } else { // 向右
            if (position + 1 == lastIndex || position + 1 == lastIndex - 1) {
                ScreenUtils2.getScreenWidth(AppContextHolder.appContext);
                cardList.layoutManager.scrollToPositionWithOffset(lastIndex, ScreenUtils2.screenWidth - ScreenUtils2.dp2px(20.0f));
            } else
                AdPlayHelper.scrollTo(cardList, position + 1, (int) cardList.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
        }
    }

    @Override
    public void onDrag(int dragPosition, boolean finish) {
        float progress = 0.0f;
        ScreenUtils2.getScreenWidth(cardList.getContext());
        float toLastOffset = ScreenUtils2.screenWidth - dragPosition - ScreenUtils2.dp2px(20.0f);
        if (finish) {
            // A finished drag under half progress posts ScrollToLastRunnable with 0.
            if (cardList.swipeProgress < 0.5f)
                cardList.postDelayed(new ScrollToLastRunnable(cardList, 0.0f), 0L);
        } else {
            // Progress is the remaining distance to the last-item offset divided by 65dp. For
            // example, if 65dp is 130px, a toLastOffset of 65px gives 0.5.
            progress = toLastOffset / ((float) ScreenUtils2.dp2px(65.0f));
            cardList.swipeProgress = progress;
            FloatValue event = new FloatValue();
            event.ratio = progress;
            event.post();
        }
        // swipeProgress is cleared before the reset post, so the next drag starts from zero.
        if (cardList.swipeProgress >= 0.5f && finish) {
            AdPlayHelper.dispatch(cardList, AdPlayHelper.buildEvent(cardList, null), 16);
            cardList.swipeProgress = 0.0f;
            if (cardList.params != null && cardList.params.mListener != null)
                cardList.params.mListener.onDPLSwipeEnter();
            AdPlayHelper.postReset(cardList, 1000L, progress);
        }
    }
}
