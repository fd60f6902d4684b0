/*
 * Builds Retrofit clients for the feed and media services on one shared HTTP client, all reached
 * through a single instance held by the companion object.
 */
package app.feed.api

import app.embed.codec.StringDecoder
import base.common.util.CollectionUtils
import com.base.lib.core.net.client.FlagFactory
import app.feed.api.service.FeedService
import app.feed.api.service.MediaService
import retrofit2.Retrofit

class ApiClients {
    companion object ApiClientsCompanion {
        val instance by CollectionUtils.AppUtils.createLazy {
            ApiClients()
        }
        /**
         * Alias that returns the same object as instance.
         */
        val repository: ApiClients get() = instance
    }
    /**
     * Both services below read this client, so they share one connection setup.
     */
    val httpClient by CollectionUtils.AppUtils.createLazy {
        FlagFactory.createClient(true, false)
    }
    val feedService by CollectionUtils.AppUtils.createLazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 216))
            .client(httpClient)
            .build()
            .create(FeedService::class.java)
    }
    val mediaService by CollectionUtils.AppUtils.createLazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 27))
            .client(httpClient)
            .build()
            .create(MediaService::class.java)
    }
    /**
     * Returns feedService itself, despite the name.
     */
    val locationApi: FeedService get() = feedService
    /**
     * Returns mediaService itself, despite the name.
     */
    val forecastApi: MediaService get() = mediaService
}
