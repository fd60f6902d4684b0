/*
 * Lets OkHttp's platform layer drive ALPN on Bouncy Castle JSSE sockets. Sockets are matched by
 * type, the requested protocol names are written into the socket's parameters, and the negotiated
 * name is read back afterwards. Socket factories are never matched, and no trust manager is
 * extracted.
 */
package app.tls.bc

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** A platform adapter for [BCSSLSocket]. */
public class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val socket = sslSocket as BCSSLSocket
        return when (val protocol = socket.applicationProtocol) {
            // A missing and an empty negotiated protocol both mean none was agreed, so callers see
            // only null or a real name.
            null, "" -> null
            else -> protocol
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            // The parameters are read, changed and written back as a whole. The assignment to the
            // socket is what applies the new ALPN list.
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null
}
