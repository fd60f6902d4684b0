/*
 * A task that, when run, passes its captured list to the adapter's outer object through
 * updateList, with false as the first argument.
 */
package ad.draw.item;

import java.util.List;

import app.tasks.Task;

public class ListRefreshTask extends Task {

    public final DrawItemAdapter owner;
    public final List list;

    public ListRefreshTask(DrawItemAdapter owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.outer.updateList(false, list);
    }
}
