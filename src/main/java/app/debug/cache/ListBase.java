package app.debug.cache;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) that the list and table bindings of app.view.binding map by name; each is the app's generated
 * R value.
 */
public final class ListBase {
    public static final int checkbox = R.id.checkbox;
    public static final int content_flow = R.id.content_flow;
    public static final int linearLayout = R.id.linearLayout;
    public static final int list = R.id.list;
    public static final int recv = R.id.recv;
    public static final int table_flows = R.id.table_flows;
    public static final int tables = R.id.tables;
    public static final int title = R.id.title;

    private ListBase() {
    }
}
