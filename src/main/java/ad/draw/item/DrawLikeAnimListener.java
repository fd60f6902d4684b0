/*
 * Holds the DrawHolder and View that this DPLikeAnimLayout callback implementation refers to; it
 * declares no methods of its own.
 */
package ad.draw.item;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/**
 * 喜欢动画监听器
 *
 * <p>实现DPLikeAnimLayout.o0Ooo00接口，持有DrawHolder与对应View的引用。
 */
public class DrawLikeAnimListener implements DPLikeAnimLayout.o0Ooo00 {
    public final DrawHolder owner;
    public final View view;

    /** 构造 — 传入DrawHolder引用与View */
    public DrawLikeAnimListener(DrawHolder owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
