package app.option

import app.base.ui2.ViewEvent

/** The page's view-event observer (loading, messages) under the name activities import; the fragments' one serves both. */
typealias DialogStateObserver = app.base.ui2.DialogStateObserver<ViewEvent>
