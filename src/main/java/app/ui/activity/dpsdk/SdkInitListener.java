/*
 * Receives the SDK's initialization callback, logs the outcome under the default placement, and
 * then publishes the success flag to DpSdkInitializer's shared result flow, where subscribers of
 * that flow receive it.
 */
package app.ui.activity.dpsdk;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.ad.slot.cache.DefaultPlacement;
import app.log.core.Log2;

public final class SdkInitListener implements DPSdkConfig.InitListener {
   public static final SdkInitListener INSTANCE = new SdkInitListener();

   @Override
   public final void onInitComplete(boolean success) {
      DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
      Log2.LogFacade.log(DefaultPlacement.INSTANCE,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 82),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 169) + success, null, 4, null);
      DpSdkInitializer.resultFlow.publish(success);
   }
}
