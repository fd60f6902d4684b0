// Stand-in for ByteDance's content SDK: the base of its pages that show as a fragment, in the host's AndroidX
// fragments or in platform fragments; each form is made the first time it is asked for.
package ad.feed.fragment;

import androidx.fragment.app.Fragment;

public class ReportItem {
    public Fragment fragment;
    public android.app.Fragment fragment2;

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    public android.app.Fragment getFragment2() {
        if (fragment2 == null) {
            fragment2 = new android.app.Fragment();
        }
        return fragment2;
    }
}
