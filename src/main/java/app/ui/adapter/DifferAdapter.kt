package app.ui.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

/**
 * super adapter para usar com os binders registrados
 */
class DifferAdapter(
    type: Int = 0,
    types: Types = MutableTypes(
        type
    ),
    diffCallback: DiffUtil.ItemCallback<Any> = ItemDiffCallback(),
) : MultiTypeAdapter(emptyList(), type, types) {
  /*
     * implementação do diff/lista da lib
     */
  private val listener = CurrentListListener<Any>(this)
  private var differ: AsyncListDiffer<Any>? = AsyncListDiffer(
      AdapterListUpdateCallback(this),
      AsyncDifferConfig.Builder(diffCallback).build()
  )
    /**
     * Runs after differ is assigned, so the non-null asserts below hold from here on.
     */
    init {
      differ!!.addListListener(listener)
      submitList(items) // para submeter os items iniciais
    }

  // o differ ainda pode ser nulo quando a superclasse le os items durante a construcao
  override var items: List<Any>
    get() = differ?.currentList ?: emptyList()
    set(value) {
      // Submission is asynchronous. items keeps returning the old list until the diff completes.
      differ!!.submitList(value)
    }

  /**
   * Counts the differ's current list, not one still being diffed.
   */
  override fun getItemCount() = differ!!.currentList.size

    /** submeter uma lista de items */
  fun submitList(list: List<Any>) = differ!!.submitList(list)
}
