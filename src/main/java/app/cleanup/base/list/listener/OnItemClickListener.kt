package app.cleanup.base.list.listener

/** The row click of the list adapters (BindingListAdapter's) under the name the home menu's listener uses. */
typealias OnItemClickListener = ui.fragment.base.OnItemClickListener
