/*
 * Skycon entry: a nullable generic value added to the inherited DateEntity fields.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 返回内容 value日期时间
 */
class SkyconItem<T> : DateEntity() {

    @SerializedName("value")
    val value: T? = null
}
