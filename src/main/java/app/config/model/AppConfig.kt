/*
 * Gson-mapped config holding five index entries, each a JSON object with index and desc keys; Gson
 * sets fields by reflection, so private fields and private setters still receive parsed values,
 * and missing keys keep the defaults.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

class AppConfig {

    /**
     * 紫外线
     */
    @SerializedName("ultraviolet")
    val ultravioletItem= UltravioletItem()

    /**
     * 舒适度
     */
    @SerializedName("comfort")
    val comfortItem= ComfortItem()

    /**
     * 洗车
     */
    @SerializedName("carWashing")
    val carWashItem= CarWashItem()

    /**
     * 穿衣指南
     */
    @SerializedName("dressing")
    val dressingItem= DressingItem()

    /**
     * 感冒
     */
    @SerializedName("coldRisk")
    val coldRiskItem= ColdRiskItem()

    /**
     * Unlike the other items, desc here is non-null and defaults to empty; index has no getter, so
     * only UltravioletItem exposes its index.
     */
    open class ComfortItem {

        @SerializedName("index")
        private var index = 0

        @SerializedName("desc")
        var desc = ""
            private set
    }

    /**
     * Open so DatedUltravioletItem can extend it with a date field.
     */
    open class UltravioletItem {
        @SerializedName("index")
        var index = 0
            private set

        @SerializedName("desc")
        var desc: String? = null
            private set
    }

    open class CarWashItem {
        @SerializedName("index")
        private var index = 0

        @SerializedName("desc")
        var desc: String? = null
            private set
    }

    open class DressingItem {
        @SerializedName("index")
        private var index = 0

        @SerializedName("desc")
        var desc: String? = null
            private set
    }

    open class ColdRiskItem {
        @SerializedName("index")
        private var index = 0

        @SerializedName("desc")
        var desc: String? = null
            private set
    }
}
