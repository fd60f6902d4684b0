// Stand-in for the ad mediation SDK's PayManager (com.vimedia.pay.manager): the payment module (no purchases are made here); it only takes the lifecycle calls.
package com.vimedia.pay.manager;

import standin.SdkModule;

public class PayManager extends SdkModule {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
