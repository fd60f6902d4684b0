package app.draw.guide;

import android.view.View;

/**
 * The base that the draw feed's holders ({@code ad.draw.item.BaseDrawAdHolder}) extend: its layout, and the steps
 * that create, bind and destroy its view. The holders name each step in several ways; each name hands on to the next,
 * so a holder overrides whichever name it uses.
 */
public abstract class BaseViewHolder<DT> {
    public boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public Object getLayoutId() {
        return null;
    }

    public void onCreateView(Object data, int position, View view) {
        initView(data, position, view);
    }

    public void initView(Object data, int position, View view) {
        initViews(data, position, view);
    }

    public void initViews(Object data, int position, View view) {
        onInitView(data, position, view);
    }

    public void onInitView(Object data, int position, View view) {
    }

    public void onBindView(boolean recycled, Object data, int position, View view) {
        bindData(recycled, data, position, view);
    }

    public void bindData(boolean recycled, Object data, int position, View view) {
        onBind(recycled, data, position, view);
    }

    public void onBind(boolean recycled, Object data, int position, View view) {
    }

    public void onDestroyView() {
        release();
    }

    public void release() {
        onDestroy();
    }

    public void onDestroy() {
    }
}
