package app.config.model

import com.google.gson.annotations.SerializedName as oO0OoOO

class DatedUltravioletItem : AppConfig.UltravioletItem() {
    @oO0OoOO("date")
    private var date = ""
}
