package app.tabs;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * A tab of the main screen (app/navigation/tabs): its type (the remote config names tabs by type), title, icon and
 * page. The page is the tab's own fragment (getFragment) or the one its provider routes to (getFragmentProvider);
 * TabsManager keeps the page it built in {@link #getPage()}.
 */
public abstract class BaseTab {

    private Fragment page;

    public abstract int getType();

    public String getTitle() {
        return "";
    }

    public int getIconRes() {
        return 0;
    }

    /** A fragment the tab holds itself; null when its page comes from {@link #getFragmentProvider()}. */
    public Fragment getFragment() {
        return null;
    }

    public Observable<Fragment> getFragmentProvider() {
        return null;
    }

    /** Shown when not locked; tabs also check the remote config and the feature gates. */
    public boolean isAvailable() {
        return !isLocked();
    }

    public boolean isLocked() {
        return false;
    }

    public void onTabSelected() {
    }

    public Fragment getPage() {
        return page;
    }

    public void setPage(Fragment page) {
        this.page = page;
    }
}
