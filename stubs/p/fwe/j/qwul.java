// Stand-in for the H5 game module's page (module com.tz.dln.h5play, activity p.fwe.j.qwul), which is not in this
// project: a plain page that says the H5 games are not available here, and closes on back.
package p.fwe.j;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class qwul extends Activity {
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
