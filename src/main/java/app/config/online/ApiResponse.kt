package app.config.online

import com.google.gson.annotations.SerializedName as oO0OoOO

class ApiResponse<T> {
    @oO0OoOO("status")
    val status: String = ""

    @oO0OoOO("code")
    val code: Int = 0

    @oO0OoOO("message")
    val message: String = ""

    @oO0OoOO("data")
    val data: T? = null
}
