/*
 * Abstract data binding base for an item layout that shows a MineItem. It holds bound views as
 * public final fields and the current item in mApkItem. It leaves setApkItem to a subclass, which
 * stores the item and schedules a rebind.
 */
package app.resources.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cache.model.MineItem;

/**
 * APK 图标显示布局
 */
public abstract class ApkIconBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final LottieAnimationView lottieIcon;


    public final TextView tipText;

    public MineItem mApkItem;

    public ApkIconBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView itemApkIconTv,
        final ImageView itemApkIconIv,
        final FrameLayout itemApkIconLayout,
        final LottieAnimationView itemApkIconLottie,
        final TextView itemApkTipIv,
        final TextView itemApkTipTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = itemApkIconTv;
        this.iconImage = itemApkIconIv;
        this.lottieIcon = itemApkIconLottie;
        this.tipText = itemApkTipIv;
    }

    /**
     * Returns whatever setApkItem last stored, or null before the first call.
     */
    public MineItem getApkItem() {
        return mApkItem;
    }

    /**
     * Implementations must update mApkItem, because getApkItem reads that field.
     */
    public abstract void setApkItem(MineItem apkItem);
}
