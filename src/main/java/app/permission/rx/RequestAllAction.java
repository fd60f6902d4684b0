package app.permission.rx;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Gives whether each permission is granted, in order: those granted already at once, the others once the user has
 * answered (a permission asked for already joins the pending request).
 */
public class RequestAllAction implements Function<Object, ObservableSource<Boolean>> {

    private final PermissionHelper helper;
    private final String[] permissions;

    public RequestAllAction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Object trigger) {
        PermissionFragment fragment = helper.fragmentProvider.getFragment();
        List<Observable<Boolean>> results = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (helper.isGranted(permission)) {
                results.add(Observable.just(true));
                continue;
            }
            PublishSubject<Boolean> subject = fragment.pendingRequests.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.pendingRequests.put(permission, subject);
                unrequested.add(permission);
            }
            results.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(results);
    }
}
