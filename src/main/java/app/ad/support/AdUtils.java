package app.ad.support;

import android.content.Context;
import android.content.Intent;

/** Helpers of the self-rendered ads. */
public final class AdUtils {
    private AdUtils() {
    }

    /** The action of the broadcast that tells the ad's page that the ad is over. */
    public static String finishAction(Context context) {
        return context.getPackageName() + ".AD_FINISH";
    }

    /** Tells the ad's page (within this app) that the ad is over. */
    public static void sendFinishBroadcast(Context context) {
        if (context != null) {
            context.sendBroadcast(new Intent(finishAction(context)).setPackage(context.getPackageName()));
        }
    }
}
