package app.data.network.impl

import app.shell.util.TextUtil

class NetworkDataProvider {

    companion object {
        val lazyInstance by lazy { NetworkDataProvider() }

        // Decoded when the class loads; the result is not kept
        init {
            TextUtil.decode(byteArrayOf(), 72)
        }
    }

}
