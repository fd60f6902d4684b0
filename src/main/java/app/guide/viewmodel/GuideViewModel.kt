package app.guide.viewmodel

import ui.fragment.base.ObservableViewModel

/**
 * Holds no state or behaviour beyond its base class.
 */
class GuideViewModel : ObservableViewModel() {

}
