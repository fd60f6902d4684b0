/*
 * Requests and checks runtime permissions for one FragmentActivity through RxJava. The constructor
 * installs a LazyRequestFragment, so the headless fragment is created only when isGranted or
 * pendingObservable first asks for it. request emits one LOCK item into RequestPermissionAction.
 * requestPermissions combines an optional trigger with a pending-request check and maps each
 * emission through RequestAllAction.
 */
package app.permission.rx;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromArray;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class PermissionHelper {

    /**
     * The same tag is used both to find and to add the headless fragment, so an existing one is
     * reused.
     */
    public static final String FRAGMENT_TAG = "ooOoo";
    /**
     * Placeholder item whose emission, not its value, starts each request chain.
     */
    public static final Object LOCK = new Object();

    public Provider<PermissionFragment> fragmentProvider;

    /**
     * @param fragmentActivity 当前 Activity
     */
    public PermissionHelper(FragmentActivity fragmentActivity) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        fragmentProvider = createLazyLoader(fragmentManager);

    }

    private Provider<PermissionFragment> createLazyLoader(FragmentManager fragmentManager) {
        return new LazyRequestFragment(this, fragmentManager);
    }

    /**
     * 申请权限
     *
     * @param permissions 权限列表
     * @return Observable<Boolean> 是否获得权限
     */
    public Observable<Boolean> request(final String... permissions) {
        return new ObservableJust<>(LOCK)
                .compose(new RequestPermissionAction(this, permissions));
    }


    /**
     * 检查权限
     *
     * @param permission 权限
     * @return boolean 是否已获得权限
     */
    public boolean isGranted(String permission) {
        // Below API 23, permissions are granted at install time, so every permission counts as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            Activity activity = fragmentProvider.getFragment().getActivity();
            if (activity == null) {
                throw new IllegalStateException("This fragment must be attached to an activity.");
            }

            return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

        } else {
            return true;
        }
    }

    /**
     * 执行权限请求
     *
     * @param trigger     触发源
     * @param permissions 权限列表
     * @return 请求结果的 Observable
     */
    public static Observable requestPermissions(PermissionHelper rxPermissionHelper, Observable trigger, final String[] permissions) {
        Objects.requireNonNull(rxPermissionHelper);

        // Null or empty input fails fast, before the fragment is created or queried.
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");

        Observable pending = pendingObservable(rxPermissionHelper, permissions);

        Observable triggerObservable;

        // Without a trigger, one LOCK item starts the request. With a trigger, the trigger and
        // pending are merged, so every item either one emits starts a request.
        if (trigger == null) {
            triggerObservable = new ObservableJust<>(LOCK);
        } else {
            ObservableSource[] sources = {trigger, pending};
            triggerObservable = new ObservableFromArray<>(sources).flatMap((io.reactivex.rxjava3.functions.Function) io.reactivex.rxjava3.internal.functions.Functions.identity(), false, 2);
        }
        // Unbounded concurrency lets requests from successive trigger items overlap instead of
        // queuing.
        return triggerObservable.flatMap(new RequestAllAction(rxPermissionHelper, permissions), false, Integer.MAX_VALUE);
    }

    // 只要有一个权限不在待处理请求中就返回空的 Observable
    private static Observable pendingObservable(PermissionHelper permissionHelper, String[] permissions) {
        // Requires the provider to be a LazyRequestFragment. For example, with {A, B} and only A
        // pending, B misses and the empty source is returned.
        for (String permission : permissions) {
            if (!((LazyRequestFragment) permissionHelper.fragmentProvider).getFragment().pendingRequests.containsKey(permission)) {
                return ObservableEmpty.INSTANCE;
            }
        }
        return new ObservableJust<>(LOCK);
    }


    @FunctionalInterface
    public interface Provider<V> {

        V getFragment();
    }

}
