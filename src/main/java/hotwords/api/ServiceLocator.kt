/*
 * The HotspotApi service is built once, by a synchronized lazy on the first read of api, and is
 * reused after that. ServiceFactory decodes the base URL and adds a Gson converter. It also adds
 * an RxJava 3 adapter that subscribes calls on the io scheduler, and sets the client from
 * FlagFactory. An optional builderCustomizer may change the builder before the service is created.
 */
package hotwords.api

import com.base.lib.core.net.client.FlagFactory
import app.embed.codec.Base64Decrypt
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 热点 API 构建器，维持 Retrofit 实例的单例。
 */
internal object ServiceLocator {
    /**
     * 延迟初始化的 API 实例，首次访问时创建。
     */
    val api: HotspotApi by lazy(ServiceFactory)

    private object ServiceFactory : () -> HotspotApi {
        override operator fun invoke(): HotspotApi {
            var baseUrl = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41)
            // Retrofit requires a base URL path to end in a slash, so "h/x" becomes "h/x/".
            if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') {
                baseUrl = baseUrl + "/"
            }
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00()))
                .addCallAdapterFactory(
                    retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
                )
            builder.client(FlagFactory.createClient(true, true))
            val interceptor = FlagFactory.builderCustomizer
            interceptor?.customize(HotspotApi::class.java, builder)
            return builder.build().create(HotspotApi::class.java)
        }
    }
}
