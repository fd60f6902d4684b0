package app.util.collections

object ArrayLists {
    @JvmStatic
    fun <T> of(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
