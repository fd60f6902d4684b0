package dp.sdk.core.impl.main.store;

import dp.sdk.core.impl.main.utils.AdClickHandler;

/** Like state of a group that outlives its item (the list may hold a fresh copy of a liked video). */
public final class AdPlayHelperFactory {
    private AdPlayHelperFactory() {
    }

    /** Whether the group was liked in this run. */
    public static boolean isTimeExpired(long groupId) {
        return AdClickHandler.getInstance().likedGroups.contains(groupId);
    }
}
