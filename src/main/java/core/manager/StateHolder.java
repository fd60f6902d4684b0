package core.manager;

/**
 * The notice dialog's listener (app.notice.dialog.AutoGpsDialogFragment): its page's JS bridge hands each action
 * ("giveReward" with the reward's JSON, "jumpTo" with a URL) and its data on to it.
 */
public interface StateHolder {
    void handleNoticeAction(String action, String data);
}
