package app.permission.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Turns a trigger into one answer for all the permissions: true only when every one of them is granted.
 */
public class RequestPermissionAction implements ObservableTransformer<Object, Boolean> {

    private final PermissionHelper helper;
    private final String[] permissions;

    public RequestPermissionAction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        Observable<Boolean> each = PermissionHelper.requestPermissions(helper, upstream, permissions);
        return each.buffer(permissions.length).flatMap(granted -> {
            if (granted.isEmpty()) {
                return Observable.<Boolean>empty();
            }
            return Observable.just(!granted.contains(false));
        });
    }
}
