// Stand-in for the ad mediation SDK's ExtentionManager (com.vimedia.extensions): the extensions module; it only takes the lifecycle calls.
package com.vimedia.extensions;

import standin.SdkModule;

public class ExtentionManager extends SdkModule {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }
}
