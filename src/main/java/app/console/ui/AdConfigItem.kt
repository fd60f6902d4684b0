package app.console.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import app.abtest.match.AbKeys
import app.base.ui.AppComponentHolder
import app.cache.dao.KvSpStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** A row of the console's tables; CheckedTablesBinding shows its checked state in the row's box and writes it back. */
class AdConfigItem {

    @JvmField
    val checkedValue = MutableLiveData<Boolean>()

    val appContext: Context
        get() = AppComponentHolder.baseAppComponent.application

    companion object {
        /** The console's override box: keeps its state under the A/B override key and reloads the session. */
        @JvmField
        val checkCoroutine = CompoundButton.OnCheckedChangeListener { _, checked ->
            KvSpStore.putBoolean(AbKeys.overrideKey, checked)
            MainScope().launch { AdConfigItem().updateConsoleState() }
        }
    }
}
