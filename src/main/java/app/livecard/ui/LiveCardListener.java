/*
 * Page host that receives loaded live card lists, or null on failure.
 */
package app.livecard.ui;

import java.util.List;

import app.report.ReportPageHost;

public interface LiveCardListener extends ReportPageHost {

    void onDataLoaded(boolean refresh, List data);

}
