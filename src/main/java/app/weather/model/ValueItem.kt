/*
 * Adds a nullable generic value to the inherited DateTimeEntity fields.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 返回内容 value日期时间
 */
class ValueItem<T> : DateTimeEntity() {

    @SerializedName("value")
    val value: T? = null
}
