package app.tls.bc

import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

/** TLS: the ALPN list goes onto Bouncy Castle sockets only, and a socket with no negotiated protocol reports none. */
@RunWith(RobolectricTestRunner::class)
class BouncyCastleSocketAdapterTest {

    @Test
    fun setsTheProtocolsOnBouncyCastleSocketsAndLeavesOthers() {
        val adapter = BouncyCastleSocketAdapter()
        val bc = SSLContext.getInstance("TLS", BouncyCastleJsseProvider()).apply { init(null, null, null) }
            .socketFactory.createSocket() as SSLSocket
        val jdk = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket

        adapter.configureTlsExtensions(bc, "example.test", listOf(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1))
        adapter.configureTlsExtensions(jdk, "example.test", listOf(Protocol.HTTP_2))

        assertTrue(adapter.matchesSocket(bc))
        assertFalse(adapter.matchesSocket(jdk))
        // HTTP/1.0 has no ALPN name and is left out.
        assertArrayEquals(arrayOf("h2", "http/1.1"), (bc as BCSSLSocket).parameters.applicationProtocols)
        assertArrayEquals(arrayOf<String>(), jdk.sslParameters.applicationProtocols)
        assertNull(adapter.getSelectedProtocol(bc))
    }
}
