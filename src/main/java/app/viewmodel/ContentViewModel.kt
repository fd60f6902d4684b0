/*
 * Holds a paged content screen's state in plain and observable fields, and gives ViewModelProvider
 * a Factory that builds a new instance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.model.Result2
import app.model.Section
import androidx.lifecycle.MutableLiveData
import ui.fragment.base.ObservableViewModel
import TextUtil.observable.ObservableValue

class ContentViewModel : ObservableViewModel() {

    var repository: Section? = null

    var items: MutableLiveData<Section> = MutableLiveData<Section>()
    var selectedItem: MutableLiveData<Result2?> = MutableLiveData()
    var pageNumber: ObservableValue<Int?> = ObservableValue()
    /**
     * A plain Int starting at 0, kept apart from the observable pageNumber.
     */
    var pageIndex: Int = 0

    class Factory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the cast is unchecked, so this factory must only be asked for
         * ContentViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ContentViewModel() as T
    }
}
