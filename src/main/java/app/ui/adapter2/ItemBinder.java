package app.ui.adapter2;

/**
 * Subclasses must supply matches, bind and createItem. onPostBind is optional and does nothing
 * unless overridden. ItemRegistry keys binders by their list position.
 */
public abstract class ItemBinder {

    /**
     * 判断传入的对象是否与当前Binder匹配
     *
     * @param holder 待匹配的对象
     * @param position 数据所在列表的位置
     * @return 是否匹配
     */
    public abstract boolean matches(Object holder, int position);

    /**
     *  绑定RecyclerView的ViewHolder
     *
     * @param holder RecyclerView的ViewHolder
     * @param object 绑定的ViewHolder的数据
     * @param position 数据所在列表的位置
     */
    public abstract void bind(ItemViewHolder holder, Object object, int position);

    /**
     *  绑定后的扩展处理，默认不做任何事，子类可以通过重写方法来绑定其他视图
     *
     * @param holder RecyclerView的ViewHolder
     * @param object 绑定的ViewHolder的数据
     * @param position 数据所在列表的位置
     */
    public void onPostBind(ItemViewHolder holder, Object object, int position) {
    }

    /**
     *  创建ViewHolder绑定的数据
     * @return 创建ViewHolder绑定的数据
     */
    public abstract Object createItem();
}
