/*
 * Holds shared reporting settings: two decoded string keys, a retry limit, and lazily built
 * instances of a config lookup, a Retrofit report API and the default MMKV store. Each lazy value
 * is built on first access and reused afterwards. The initialized flag is volatile, so a write
 * from one thread is seen by reads on others.
 */
package ads.gate

import app.base.common.config.ConfigLookup
import app.base.common.http.HttpClients
import app.config.ApiEndpoints
import app.embed.codec.EmbeddedStrings
import codec.text.StringDecoder
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import exec.pool.WorkerPools
import net.adapter.CallAdapters
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 上报相关的常量及懒加载实例（配置、接口、存储）
 */
object ReportConfig {
    
    /**
     * Both keys are decoded once, when the object is first loaded, not on each access.
     */
    @JvmField
    val CACHE_REPORT: String = StringDecoder.decode(byteArrayOf(), 227)
    @JvmField
    val CACHE_KEY_KEY: String = EmbeddedStrings.decode(byteArrayOf(), 209)

    @JvmField
    val MAX_RETRY_COUNT = 5

    val br_attach_basic by lazy {
        val config = ConfigLookup.find(EmbeddedStrings.decode(byteArrayOf(), 145))
        config
    }
    
    /**
     * Calls go through a call adapter bound to the background worker pool, and Gson parses each
     * response body into ReportResult.
     */
    val reportApi by lazy {
        val client = HttpClients.create(true, true)
        Retrofit.Builder().baseUrl(ApiEndpoints.BASE_URL)
            .addCallAdapterFactory(CallAdapters.create(WorkerPools.BACKGROUND))
            .addConverterFactory(GsonConverterFactory.create()).client(client).build().create(ReportApi::class.java)
    }

    val storage by lazy { MMKV.defaultMMKV() }

    /**
     * Volatile gives visibility only; a check followed by a set of this flag is not atomic.
     */
    @Volatile
    @JvmField
    var initialized = false

    /**
     * 上报响应数据结构
     */
    open class ReportResult {
        /** 响应状态码，未返回时为 -1 */
        @SerializedName("code")
        var code: Int = -1
            /**
             * With a private setter, code changes only through Gson's field-based parsing; a
             * response without a "code" field keeps -1.
             */
            private set

        override fun toString(): String = EmbeddedStrings.decode(byteArrayOf(), 231) + code + ')'
    }

    /**
     * 上报API接口定义
     */
    interface ReportApi {
        /**
         * 发送上报请求
         * @param value 要上报的数据值
         * @return 上报结果
         */
        @GET("app/r_report")
        suspend fun fetchReport(@Query("value") value: String): ReportResult
    }
    
}
