package app.download

import android.app.DownloadManager
import android.content.Intent
import app.await
import app.common.base.core.cache.dao.CacheStore
import app.embed.codec.Base64Decrypt
import app.route.RouteTables
import app.store.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.text.StringUtil

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWebDownloadGoesToTheDownloadManagerOnceAndAFinishedOneIsOpened() {
        RouteTables.register(app)
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        downloader.init(app)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The download's key is made of hidden strings ("" here), under which other tests' pages store too: no earlier
        // download under it.
        val key = CacheStore.buildKey(StringUtil.decode(byteArrayOf(), 21), "")
        Thread { KeyValueStore.put(key, "") }.apply { start() }.join()
        // On a device download ids start at 1; the host's start at 0, so one is taken first.
        app.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other")))

        downloader.download("http://127.0.0.1/files/a.apk")
        await { manager.requestCount == 2 && ShadowToast.shownToastCount() == 1 }
        val first = manager.getRequest(1)!!
        assertEquals("http://127.0.0.1/files/a.apk", shadowOf(first).uri.toString())

        // The same url again, once its download has finished: the file is opened, nothing is queued.
        // (The key's digest is a hidden value, empty here: every url has the same key, so any url is taken for this one.)
        shadowOf(first).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        downloader.download("http://127.0.0.1/files/a.apk")
        await { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(1L, opened.data!!.lastPathSegment!!.toLong())
        assertEquals(2, manager.requestCount)

        // The manager's completion broadcast for it (its action and id extra are hidden strings, "" here) opens the file
        // too, once: the service was started twice (by the route and above), its receiver registered once.
        app.sendBroadcast(Intent(Base64Decrypt.decrypt(byteArrayOf(), 56)).putExtra(Base64Decrypt.decrypt(byteArrayOf(), 217), 1L))
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(opened.data, shadowOf(app).nextStartedActivity.data)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
