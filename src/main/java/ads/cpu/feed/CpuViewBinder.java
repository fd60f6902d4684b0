/*
 * Binds an ad data object to its views each time a ViewBundle arrives. It registers the bundle's
 * anchor view and its left and right view lists for interaction. The status callback it supplies
 * carries the anchor's context, the bundle key and the stored media item.
 */
package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.MediaItem2;
import app.event.bridge.ViewBundle;
import app.kotlin.runtime.Intrinsics;
import app.model.ValueConsumer;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class CpuViewBinder implements ValueConsumer<ViewBundle> {
    /**
     * Media item handed to each status callback this binder creates.
     */
    public final MediaItem2 binding;
    public final IBasicCPUData cpuData;

    public CpuViewBinder(IBasicCPUData iBasicCPUData, MediaItem2 mediaItem2) {
        this.cpuData = iBasicCPUData;
        this.binding = mediaItem2;
    }

    @Override // app.model.ValueConsumer
    public final void accept(ViewBundle obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        MediaItem2 mediaItem2 = this.binding;
        ViewBundle viewBundle = obj;
        Intrinsics.checkParameterIsNotNull(iBasicCPUData, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 218));
        Intrinsics.checkParameterIsNotNull(mediaItem2, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 83));
        // The anchor view is required because its Context is taken for the status callback.
        View view = viewBundle.getAnchor();
        List<View> list = viewBundle.getLeftViews();
        List<View> list2 = viewBundle.getRightViews();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 71));
        String str = viewBundle.getKey();
        // Every accept call registers again with a new callback, so repeated bundles lead to
        // repeated registrations.
        iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuAdRepository.NativeStatusCallback(context, str, mediaItem2));
    }
}
