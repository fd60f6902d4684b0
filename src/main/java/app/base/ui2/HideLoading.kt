/*
 * Posted by BaseViewModel.launch after its block finishes without an exception.
 */
package app.base.ui2

object HideLoading : ViewEvent()
