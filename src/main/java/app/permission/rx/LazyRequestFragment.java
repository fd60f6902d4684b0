/*
 * Finds or creates the headless permission fragment on the first call and caches it. getFragment
 * first looks up the fragment manager by the shared tag, so a fragment already added under that
 * tag is reused instead of duplicated. Only when none exists is a new one added without a
 * container. Locking on this instance keeps two threads from adding two fragments.
 */
package app.permission.rx;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

/**
 *  懒加载 PermissionFragment
 */
public class LazyRequestFragment implements PermissionHelper.Provider<PermissionFragment> {

    public final PermissionHelper helper;

    public final FragmentManager fragmentManager;
    public PermissionFragment fragment;

    public LazyRequestFragment(PermissionHelper permissionHelper, FragmentManager fragmentHost) {
        helper = permissionHelper;
        fragmentManager = fragmentHost;
    }

    /**
     * @return fragment 申请权限的 Fragment
     */
    @Override
    public PermissionFragment getFragment() {
        //锁住
        synchronized (this) {
            if (fragment == null) {
                PermissionHelper permissionHelper = helper;
                FragmentManager fm = fragmentManager;
                Objects.requireNonNull(permissionHelper);
                PermissionFragment fragmentRequest = (PermissionFragment) fm.findFragmentByTag(PermissionHelper.FRAGMENT_TAG);
                boolean isNewInstance = fragmentRequest == null;
                if (isNewInstance) {
                    fragmentRequest = new PermissionFragment();
                    androidx.fragment.app.FragmentTransaction manager = fm.beginTransaction();
                    // 以标签添加不带容器的 Fragment 并提交事务
                    manager.add(fragmentRequest, PermissionHelper.FRAGMENT_TAG);
                    // commitNow runs the transaction synchronously, so the fragment is already
                    // added by the time it is cached and returned.
                    manager.commitNow();
                }
                fragment = fragmentRequest;
            }
            return fragment;
        }
    }
}
