package app.prefs

import app.cache.dao.KvSpStore

/** Keeps the state of each flow's last ad step: under the flow's key, its state, the ad's key and type and a note. */
object PrefsWriter {
    @JvmStatic
    val instance: PrefsWriter
        get() = this

    @JvmStatic
    fun saveConfig(flowKey: String, state: String, adKey: String, type: String, note: String) {
        KvSpStore.putString("flow_step:$flowKey", listOf(state, adKey, type, note).joinToString("|"))
    }
}
