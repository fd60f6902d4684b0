/*
 * Declares an activity that finishes itself as soon as it is created.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ClosingActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
