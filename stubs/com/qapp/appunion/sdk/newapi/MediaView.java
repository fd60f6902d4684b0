// Stand-in for the ad mediation SDK's MediaView (com.qapp.appunion.sdk.newapi): the media of an ad, shown
// as the plain "Ad" placeholder, which has no sound to switch.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        addView(AdPlaceholder.create(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVoiceOpen(boolean open) { }
}
