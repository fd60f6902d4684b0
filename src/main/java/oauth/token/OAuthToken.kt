/*
 * Models a token and user-profile response, with Gson's SerializedName annotations mapping JSON
 * keys to properties, and inherits the error code and message fields. Equality and hashing use the
 * same fourteen declared properties in the same order, so equal instances always hash alike. The
 * inherited error fields take no part in either. The text form pairs each property with a piece
 * returned by a decoder call, then hands the builder to one last decoder step that produces the
 * string.
 */
package oauth.token

import com.google.gson.annotations.SerializedName
import app.util.format.decode.StringBuilderDecoder
import app.util.text.decode.StringDecoder
import crypto.ByteCipher

/**
 * Every property is a mutable var with a default, so an instance can be built empty and filled in
 * field by field; sex defaults to 1, and the two timestamps are non-null Longs defaulting to 0.
 */
public class OAuthToken(

        @SerializedName("access_token")
        var accessToken: String? = "",

        @SerializedName("expires_in")
        var expiresIn: Int? = 0,

        @SerializedName("refresh_token")
        var refreshToken: String? = "",

        @SerializedName("openid")
        var openId: String? = "",

        @SerializedName("scope")
        var scope: String? = "",

        @SerializedName("unionid")
        var unionId: String? = "",

        @SerializedName("nickname")
        var nickname: String? = "",

        @SerializedName("sex")
        var sex: Int? = 1,

        @SerializedName("headimgurl")
        var headImgUrl: String? = "",

        @SerializedName("province")
        var province: String? = "",

        @SerializedName("city")
        var city: String? = "",

        @SerializedName("country")
        var country: String? = "",

        @SerializedName("createdTime")
        var createdTime: Long = 0,

        @SerializedName("updateTime")
        var updateTime: Long = 0

) : ApiResponse()
{
    override fun equals(other: Any?): Boolean
    {
        // The identity check returns true before any field is compared.
        if (this === other) return true
        // This rejects null and every other type; the smart cast that follows gives access to the
        // other instance's properties.
        if (other !is OAuthToken) return false

        // Fields are compared with Kotlin's ==, which treats two nulls as equal but a null and an
        // empty string as different.
        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (openId != other.openId) return false
        if (scope != other.scope) return false
        if (unionId != other.unionId) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (headImgUrl != other.headImgUrl) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (createdTime != other.createdTime) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Kotlin's hashCode extension on a nullable value returns 0 for null, so a null property
        // does not throw here.
        var result = accessToken.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, in the
        // order equals compares them; Int overflow wraps silently. Because the fields are vars,
        // the result changes whenever a field is reassigned.
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String
    {
        // Each decoder call receives an empty byte array and a number, and the piece it returns is
        // appended just before one property's value, in declaration order.
        val builder = StringBuilder()
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).append(accessToken)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 232)).append(expiresIn)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 112)).append(refreshToken)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 99)).append(openId)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 133)).append(scope)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 108)).append(unionId)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 208)).append(nickname)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 37)).append(sex)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 217)).append(headImgUrl)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 46)).append(province)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 185)).append(city)
                .append(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 226)).append(country)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 76)).append(createdTime)
                .append(ByteCipher.ByteStringDecoder.decodeBytes(byteArrayOf(), 60)).append(updateTime)
        // The final text comes from this call on the filled builder rather than from
        // builder.toString(), so whatever this step adds or changes determines what toString
        // returns.
        return StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 168, builder)
    }
}
