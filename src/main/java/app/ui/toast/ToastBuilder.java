package app.ui.toast;

import android.view.View;

/**
 * 自定义Toast处理
 *
 */
public interface ToastBuilder {

    /**
     * 设置显示在Toast上的文本
     *
     * @param viewId 布局中TextView的ID
     * @param text 显示文本
     * @return Toast构建器
     */
    ToastBuilder setText(int viewId, String text);

    /**
     * 设置Toast的布局视图
     *
     * @param view 布局视图
     * @return Toast构建器
     */
    ToastBuilder setView(View view);

    /**
     * 设置Toast显示时长
     *
     * @param duration 时长
     * @return Toast构建器
     */
    ToastBuilder setDuration(int duration);

    /**
     * 设置Toast布局和位置
     *
     * @param gravity 显示位置
     * @param xOffset 横向偏移
     * @param yOffset 竖向偏移
     * @return Toast构建器
     */
    ToastBuilder setGravity(int gravity, int xOffset, int yOffset);

    /**
     * 显示Toast
     */
    void show();
}
