/*
 * Keeps the point screen's menu entries in LiveData and refills it from NetworkDataHolder. Each
 * getMenuList call launches a coroutine in viewModelScope, which is cancelled when the ViewModel
 * is cleared.
 */
package ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import ui.fragment.base.ObservableViewModel
import app.ads.placement.TypeInfo
import app.data.network.NetworkDataHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class PointViewModel : ObservableViewModel() {

    /**
     * NetworkDataHolder is built on the first getMenuList call and reused afterwards.
     */
    val factoryLazy = lazy {
        NetworkDataHolder()
    }

    private val mutableMenuList: MutableLiveData<List<TypeInfo>> = MutableLiveData()

    /**
     * 监听的分类菜单信息，通过[mutableMenuList]
     */
    val observableMenuList: MutableLiveData<List<TypeInfo>> = mutableMenuList

    fun getMenuList() {
        viewModelScope.launch {
            mutableMenuList.setValue(factoryLazy.value.networkData.getScanResults())
        }
    }
}
