/*
 * Tracks the open DrawCommentFragment by storing it in owner.outer.commentFragment when its reply
 * detail shows, and clearing that field on dismissal.
 */
package ad.draw.item;

import ad.feed.fragment.ReportItem;

/**
 * 评论弹窗状态监听器
 *
 * <p>实现ReplyDetailListener，监听评论弹窗的显示和隐藏，
 * 记录/清除当前打开的评论Fragment引用。
 */
public class PlayerStateListener implements DrawCommentFragment.ReplyDetailListener {
    public final DismissClickListener.AdItem owner;

    /** 构造 */
    public PlayerStateListener(DismissClickListener.AdItem owner) {
        this.owner = owner;
    }

    /** 评论弹窗隐藏回调 */
    @Override
    public void onReplyDetailDismiss(ReportItem fragment) {
        // Any dismissed DrawCommentFragment clears the field, even one other than the stored
        // fragment; other ReportItem types leave it unchanged.
        if (fragment instanceof DrawCommentFragment && owner.outer.commentFragment != null) {
            owner.outer.commentFragment = null;
        }
    }

    /** 评论弹窗显示回调 */
    @Override
    public void onReplyDetailShow(ReportItem fragment) {
        if (fragment instanceof DrawCommentFragment) {
            owner.outer.commentFragment = (DrawCommentFragment) fragment;
        }
    }
}
