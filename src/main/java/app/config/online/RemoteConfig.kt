package app.config.online

import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg
import app.config4.AdConfig
import app.config4.ItemGroup
import app.config4.AppConfig
import app.config4.AppSettings
import app.config4.FieldAlias
import app.config.online.ReportInfo
import app.config4.SdkSettings
import app.config4.TabConfig

class RemoteConfig {
    @FieldAlias("a")
    val aConfig: AppConfig? = null

    @FieldAlias("b")
    val bConfig: AppSettings? = null

    /** The app settings (b) by the name the ad limiter reads. */
    val config: AppSettings?
        get() = bConfig

    @FieldAlias("c")
    val cConfig: TabConfig? = null

    @FieldAlias("d")
    val dConfig: ReportInfo? = null

    @SerializedName("novCfg")
    private val novCfg: AdConfig? = null

    @SerializedName("msgCfg")
    val msgCfg: SdkSettings? = null

    @SerializedName("winMsg")
    val winMsgs: List<WinMsg>? = null

    @SerializedName("params")
    val params: Map<String, String>? = null

    /** The web tasks' group, from which a flow step opens one page at random (app.flow.adfragment.AdFragmentFactory). */
    val adConfig: ItemGroup? = null

    companion object {
        /** The served config holds the app settings (b). */
        @JvmStatic
        fun isPrimaryOnline(): Boolean = SessionManager.getSession().bConfig != null

        /** The served config holds the tab config (c). */
        @JvmStatic
        fun isSecondaryOnline(): Boolean = SessionManager.getSession().cConfig != null
    }

    fun hasAnyConfig(): Boolean {
        return bConfig != null || cConfig != null || params != null || aConfig != null
    }
}
