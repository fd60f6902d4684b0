package app.config.model

import ooOoo.oO0oO0oO.ooOo0oOO.o0Ooo00.oO0OoOO

class DatedUltravioletItem : AppConfig.UltravioletItem() {
    @oO0OoOO("date")
    private var date = ""
}
