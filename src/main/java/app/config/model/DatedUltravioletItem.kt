/*
 * Ultraviolet item variant that also maps a private JSON date field.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

class DatedUltravioletItem : AppConfig.UltravioletItem() {
    @SerializedName("date")
    private var date = ""
}
