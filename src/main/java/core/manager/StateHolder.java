package core.manager;

import app.notice.dialog.AutoGpsDialogFragment;

/**
 * The notice dialog's listener (the dialog keeps it as its NoticeListener and hands it on as this): its page's JS
 * bridge hands each action ("giveReward" with the reward's JSON, "jumpTo" with a URL) and its data on to it.
 */
public interface StateHolder extends AutoGpsDialogFragment.NoticeListener {
    void handleNoticeAction(String action, String data);
}
