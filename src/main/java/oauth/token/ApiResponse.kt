/*
 * Base type holding the error code and message fields of API responses.
 */
package oauth.token

import com.google.gson.annotations.SerializedName

public open class ApiResponse (

    @SerializedName("errcode")
    private val errCode : Int? = 0,

    @SerializedName("errmsg")
    private val errMsg : String? = ""

)
