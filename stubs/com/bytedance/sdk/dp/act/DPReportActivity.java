// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its report page; the callback of the report is kept while it is open.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPReportActivity extends Activity {
    /** The report's callback. */
    public static Object oooOOO00;
}
