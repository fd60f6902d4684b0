package or.se.gw;

import android.app.Activity;
import android.os.Bundle;

import standin.AdPlaceholder;

/**
 * Stand-in for the Kuaishou ad SDK's splash page (an obfuscated activity): shows the "Ad" placeholder; a tap on it
 * ends the page.
 */
public class NmId extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.TextView view = AdPlaceholder.create(this);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }
}
