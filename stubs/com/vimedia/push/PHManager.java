// Stand-in for the ad mediation SDK's PHManager (com.vimedia.push): the push module; it only takes the lifecycle calls.
package com.vimedia.push;

import standin.SdkModule;

public class PHManager extends SdkModule {
    private static final PHManager INSTANCE = new PHManager();

    public static PHManager getInstance() {
        return INSTANCE;
    }
}
