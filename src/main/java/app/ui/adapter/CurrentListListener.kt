package app.ui.adapter

import androidx.recyclerview.widget.AsyncListDiffer

/** listener de mudancas na lista atual do adapter */
class CurrentListListener<T>(val adapter: DifferAdapter) : AsyncListDiffer.ListListener<Any> {
  /**
   * Called after each submitted list is applied. The adapter is left untouched.
   */
  override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
    // nada a fazer quando a lista muda
  }
}
