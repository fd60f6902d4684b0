/*
 * Declares a view model with no members beyond those inherited from ObservableViewModel.
 */
package app.weather.gps.viewmodel

import ui.fragment.base.ObservableViewModel

class EmptyViewModel : ObservableViewModel() {

}
