package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.MediaItem2;
import app.event.bridge.ViewBundle;
import app.kotlin.runtime.RuntimeChecks;
import app.model.ValueConsumer;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class CpuViewBinder implements ValueConsumer {
    public final MediaItem2 binding;
    public final IBasicCPUData cpuData;

    public CpuViewBinder(IBasicCPUData iBasicCPUData, MediaItem2 mediaItem2) {
        this.cpuData = iBasicCPUData;
        this.binding = mediaItem2;
    }

    @Override // app.model.ValueConsumer
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        MediaItem2 mediaItem2 = this.binding;
        ViewBundle viewBundle = (ViewBundle) obj;
        RuntimeChecks.checkParameterIsNotNull(iBasicCPUData, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 218));
        RuntimeChecks.checkParameterIsNotNull(mediaItem2, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 83));
        View view = viewBundle.anchor;
        List<View> list = viewBundle.leftViews;
        List<View> list2 = viewBundle.rightViews;
        Context context = view.getContext();
        RuntimeChecks.checkNotNullExpression(context, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 71));
        String str = viewBundle.key;
        iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuAdRepository.NativeStatusCallback(context, str, mediaItem2));
    }
}
