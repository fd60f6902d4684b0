package ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import ui.fragment.base.ObservableViewModel
import app.ads.placement.TypeInfo
import app.data.network.NetworkDataHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as oOOOO0OO

class PointViewModel : ObservableViewModel() {

    val factoryLazy = lazy {
        NetworkDataHolder()
    }

    private val mutableMenuList: oOOOO0OO<List<TypeInfo>> = oOOOO0OO()

    /**
     * 监听的分类菜单信息，通过[mutableMenuList]
     */
    val observableMenuList: oOOOO0OO<List<TypeInfo>> = mutableMenuList

    fun getMenuList() {
        viewModelScope.launch {
            mutableMenuList.setValue(factoryLazy.value.networkData.getScanResults())
        }
    }
}
