package app.web.action

/** Told when a page's action is done (a flow step goes on to the next). */
interface ActionListener {
    fun onAction()
}
