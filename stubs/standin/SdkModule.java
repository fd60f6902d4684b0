// Shared by the stand-ins in stubs/ for the ad mediation SDK's modules (ads, tracking, pay, push, social,
// extensions): the start-up and lifecycle calls that the app forwards to each; these modules keep no state.
package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SdkModule {
    public void init() { }
    public void init(Context context) { }
    public void applicationAttachBaseContext(Application application) { }
    public void applicationAttachBaseContext(Application application, Context base) { }
    public void applicationOnCreate(Application application) { }
    public void activityOnCreate(Activity activity) { }
    public void activityOnResume(Activity activity) { }
    public void activityOnPause(Activity activity) { }
}
