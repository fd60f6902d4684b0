/*
 * Holds one ToolImpl, created lazily the first time networkData is read.
 */
package app.data.network

import app.data.network.impl.ToolImpl

class NetworkDataHolder {

    val networkData by lazy {
        ToolImpl()
    }
}
