package app.net.chain

import app.inventory.task.ApkFileScanner
import app.inventory.task.InstalledAppsScanner
import app.junk.clean.DocumentCleaner

/**
 * The junk scans that the WeChat / QQ clean pages and the WeChat scene card run: a DocumentCleaner over the app
 * inventory's scanners, keyed by the clean type (2 the "plain" chain, 4 the "frame" chain) as TaskRegistry keeps them.
 */
object InterceptorChains {

    @JvmStatic
    fun newPlainChain(callback: DocumentCleaner.ResultCallback? = null, fullScan: Boolean = false): DocumentCleaner =
        chain(2, callback, fullScan)

    @JvmStatic
    fun newFrameChain(callback: DocumentCleaner.ResultCallback? = null, requireContext: Boolean = false): DocumentCleaner =
        chain(4, callback, requireContext)

    private fun chain(type: Int, callback: DocumentCleaner.ResultCallback?, fullScan: Boolean): DocumentCleaner {
        val builder = DocumentCleaner.Builder()
            .setPriority(type)
            .setItems(if (fullScan) listOf(InstalledAppsScanner(), ApkFileScanner()) else listOf(InstalledAppsScanner()))
        builder.callback = callback
        return DocumentCleaner(builder)
    }
}
