package app.ui.adapter

/**
 * interface implementada pelo ViewHolder para carregar os dados na view
 */
fun interface ItemBinder<T> {
  /**
   * Called with the item at this position. As a fun interface it accepts lambdas.
   */
  fun bind(item: T, position: Int)
}
