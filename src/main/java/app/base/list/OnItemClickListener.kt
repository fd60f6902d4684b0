package app.base.list

/** The row click of the list adapters (BindingListAdapter's) under the name the cleaner home's listeners use. */
typealias OnItemClickListener = ui.fragment.base.OnItemClickListener
