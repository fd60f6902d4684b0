/*
 * Posted by BaseViewModel.launch before its block starts running.
 */
package app.base.ui2

object ShowLoading : ViewEvent()
