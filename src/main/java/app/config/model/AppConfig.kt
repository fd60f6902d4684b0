package app.config.model

import com.google.gson.annotations.SerializedName as oO0OoOO

class AppConfig {

    /**
     * 紫外线
     */
    @oO0OoOO("ultraviolet")
    val ultravioletItem= UltravioletItem()

    /**
     * 舒适度
     */
    @oO0OoOO("comfort")
    val comfortItem= ComfortItem()

    /**
     * 洗车
     */
    @oO0OoOO("carWashing")
    val carWashItem= CarWashItem()

    /**
     * 穿衣指南
     */
    @oO0OoOO("dressing")
    val dressingItem= DressingItem()

    /**
     * 感冒
     */
    @oO0OoOO("coldRisk")
    val coldRiskItem= ColdRiskItem()

    open class ComfortItem {

        @oO0OoOO("index")
        private var index = 0

        @oO0OoOO("desc")
        var desc = ""
            private set
    }

    open class UltravioletItem {
        @oO0OoOO("index")
        var index = 0
            private set

        @oO0OoOO("desc")
        var desc: String? = null
            private set
    }

    open class CarWashItem {
        @oO0OoOO("index")
        private var index = 0

        @oO0OoOO("desc")
        var desc: String? = null
            private set
    }

    open class DressingItem {
        @oO0OoOO("index")
        private var index = 0

        @oO0OoOO("desc")
        var desc: String? = null
            private set
    }

    open class ColdRiskItem {
        @oO0OoOO("index")
        private var index = 0

        @oO0OoOO("desc")
        var desc: String? = null
            private set
    }
}
