package oauth.token

import app.data.json.annotation.SerializedName

public open class ApiResponse (

    @SerializedName("errcode")
    private val errCode : Int? = 0,

    @SerializedName("errmsg")
    private val errMsg : String? = ""

)
