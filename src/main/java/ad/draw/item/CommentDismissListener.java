package ad.draw.item;

import ad.feed.fragment.ReportItem;

/** Keeps the draw page's open comment page in step as comment pages open and close. */
public class CommentDismissListener implements DrawCommentFragment.ReplyDetailListener {
    public final DrawWidget$ItemListener listener;

    public CommentDismissListener(DrawWidget$ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReplyDetailShow(ReportItem fragment) {
        if (fragment instanceof DrawCommentFragment) {
            listener.this$0.commentFragment = (DrawCommentFragment) fragment;
        }
    }

    @Override
    public void onReplyDetailDismiss(ReportItem fragment) {
        if (fragment instanceof DrawCommentFragment && listener.this$0.commentFragment == fragment) {
            listener.this$0.commentFragment = null;
        }
    }
}
