/*
 * Turns ad lifecycle callbacks into log lines through DefaultPlacement.log. Every callback that
 * logs builds its message around describeAd, which flattens an ADParam into one line. The status
 * callback also adds a label and the raw status code, and for load failures a breakdown of the
 * AdRecord error. One lazily created instance is shared, and the class keeps no state between
 * calls.
 */
package ad.view.click

import ad.manager.AdRecord
import app.embed.codec.StringDecoder
import app.embed.text.StringBuilderDecoder
import app.ad.slot.cache.DefaultPlacement
import app.log.core.log
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import lib.codec.TextDecoder

internal class AdEventLogger : ADManager.o0Ooo00 {
    companion object {
        /**
         * Created on first access and reused after that; by lazy is synchronized by default, so
         * concurrent first calls get the same object.
         */
        val instance: AdEventLogger by lazy { AdEventLogger() }

        init {
            // 类加载时执行一次字符串解码，结果不使用
            TextDecoder.decode(byteArrayOf(), 32)
        }
    }

    /**
     * Logs the ad as rendered by describeAd after a fixed decoded prefix.
     */
    override fun o0Ooo00(param: ADParam?) {

        DefaultPlacement.log(StringDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 13) + describeAd(param));
    }

    /**
     * A null param gives a fixed decoded text. Otherwise it concatenates position name, type,
     * strategy name, platform name, id and ecpm in that order, each after its own decoded label.
     */
    fun describeAd(param: ADParam?): String {
        if (param == null) {
            return StringDecoder.decode(byteArrayOf(), 189)
        } else {
            return TextDecoder.decode(byteArrayOf(), 179) + param.positionName + TextDecoder.decode(byteArrayOf(), 125) + param.type + StringDecoder.decode(byteArrayOf(), 103) + param.strategyName + TextDecoder.decode(byteArrayOf(), 94) + param.platformName + TextDecoder.decode(byteArrayOf(), 250) + param.id + StringDecoder.decode(byteArrayOf(), 5) + param.ecpm
        }
    }

    /**
     * Does nothing, so this callback produces no log line.
     */
    override fun ooOo0oOO(param: ADParam?) {
    }

    /**
     * Builds one line from describeAd, a label for the status, the raw status in brackets and, for
     * load failures only, the error details. A status matching none of the eight ADItemStaus
     * constants gets an empty label, so only "[n] " follows the description; for example "[99] "
     * when 99 matches none.
     */
    override fun oooOo000(param: ADParam?, status: Int) {
        DefaultPlacement.log(StringDecoder.decode(byteArrayOf(), 244), TextDecoder.decode(byteArrayOf(), 33) + describeAd(param) + " "
                + (if (status == ADParam.ADItemStaus_Loading) StringDecoder.decode(byteArrayOf(), 241) else if (status == ADParam.ADItemStaus_LoadFail) TextDecoder.decode(byteArrayOf(), 184) else if (status == ADParam.ADItemStaus_LoadSuccess) TextDecoder.decode(byteArrayOf(), 19) else if (status == ADParam.ADItemStaus_LoadUnknow) StringDecoder.decode(byteArrayOf(), 178) else if (status == ADParam.ADItemStaus_Opening) StringDecoder.decode(byteArrayOf(), 117) else if (status == ADParam.ADItemStaus_Opened) TextDecoder.decode(byteArrayOf(), 185) else if (status == ADParam.ADItemStaus_Closing) StringDecoder.decode(byteArrayOf(), 204) else if (status == ADParam.ADItemStaus_Closed) TextDecoder.decode(byteArrayOf(), 114) else "") + "[" + status + "]" + " "
                + (if (status == ADParam.ADItemStaus_LoadFail) {
            // Only reached when status is ADItemStaus_LoadFail; a null loadError leaves the error
            // part empty.
            val loadError: AdRecord? = param!!.loadError
            if (loadError != null) {
                StringBuilderDecoder.appendAndBuild(byteArrayOf(), 249, StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 9))
                    // Each of code, desc, platformCode and platformMsg is appended only when it is
                    // non-null and non-empty, with its own decoded text around it, so a missing
                    // field adds nothing.
                    if (!loadError.code.isNullOrEmpty()) {
                        append(TextDecoder.decode(byteArrayOf(), 156))
                        append(loadError.code)
                        append(TextDecoder.decode(byteArrayOf(), 176))
                    }
                    if (!loadError.desc.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 36))
                        append(loadError.desc)
                        append(TextDecoder.decode(byteArrayOf(), 96))
                    }
                    if (!loadError.platformCode.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 123))
                        append(loadError.platformCode)
                        append(StringDecoder.decode(byteArrayOf(), 141))
                    }
                    // As the last field, platformMsg gets a leading decoded text but no trailing
                    // one.
                    if (!loadError.platformMsg.isNullOrEmpty()) {
                        append(TextDecoder.decode(byteArrayOf(), 54))
                        append(loadError.platformMsg)
                    }
                })
            } else {
                ""
            }
        } else {
            ""
        }))
    }

    /**
     * Only an exact ADResult.SUCCESS takes the success branch. A null or any other result is
     * logged as a failure with module?.toJson() appended, which shows as null when module is null,
     * because concatenating a null value yields that text.
     */
    override fun oO0OoOO(param: ADParam?, result: ADResult?, module: AdRecord?) {
        if (result == ADResult.SUCCESS) {
            DefaultPlacement.log(TextDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 18) + describeAd(param));
        } else {
            DefaultPlacement.log(StringDecoder.decode(byteArrayOf(), 144), TextDecoder.decode(byteArrayOf(), 200) + describeAd(param) + StringDecoder.decode(byteArrayOf(), 239) + module?.toJson());
        }
    }
}
