// Stand-in for the H5 game module's page (module com.tz.dln.h5play, activity p.fwe.j.qwul), which is not in this
// project: a plain page that says the H5 games are not available here, and closes on back.
package p.fwe.j;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class qwul extends Activity {

    /**
     * A slot on the H5 page that shows a native ad: the ad's id, the page that hosts it, the frame it is drawn in,
     * and the page's receiver of the ad's result (0 shown, 1 failed).
     */
    public static class SlotArea {
        public interface ResultReceiver {
            void returnAdResult(String id, int code, String name);
        }

        public final String adId;
        public final androidx.lifecycle.LifecycleOwner host;
        public final ResultReceiver resultReceiver;
        public final app.io.filter.Logger2.TaggedLogger logger = app.io.filter.Logger2.create("SlotArea");
        public android.widget.FrameLayout mAdLayout;

        public SlotArea(String adId, androidx.lifecycle.LifecycleOwner host, ResultReceiver resultReceiver) {
            this.adId = adId;
            this.host = host;
            this.resultReceiver = resultReceiver;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("H5 games are not available");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }
}
