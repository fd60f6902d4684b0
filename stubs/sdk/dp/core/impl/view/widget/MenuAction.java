// Stand-in for ByteDance's content SDK: one action of its share menu (copy link, ...); the page that offers it
// overrides the step it runs.
package sdk.dp.core.impl.view.widget;

public class MenuAction {
    public void onCopy() {
    }
}
