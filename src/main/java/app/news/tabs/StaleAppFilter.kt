/*
 * Scans APKs and keeps each app that is enabled or was installed more than three days ago. It
 * sorts the kept apps by lastUsed, newest first, and stores them in the view model's tabs. It then
 * builds a count message, colours the count with SpanHelper, writes it to the model's path and
 * returns true.
 */
package app.news.tabs

import android.graphics.Color
import app.base.ui.AppComponentHolder
import app.io.filter.Logger2
import app.db.dao.AppInfo
import app.lifecycle.guard.ApkScanner
import app.strings.builder.text.TextUtil
import app.strings.decode.core.text.StringDecoder
import app.core.ui.widget.text.span.SpanHelper
import res.strings.StringTable

class StaleAppFilter(private val viewModel: FragmentTabs) : suspend (Any?) -> Boolean {

    override suspend fun invoke(scope: Any?): Boolean {
        // 获取待筛选的应用列表（通过ApkScanner扫描）
        val installedApps = ApkScanner.scanApks()
        val appList = mutableListOf<AppInfo>()

        installedApps.forEach { appInfo ->
            val appComponent = AppComponentHolder.baseAppComponent

            // 获取应用的启用状态，查询失败时视为未启用
            val isAppEnabled = try {
                // Any lookup failure, such as an unknown package, leaves the app to pass on age
                // alone.
                appComponent.application.packageManager.getApplicationInfo(appInfo.packageName, 0).enabled
            } catch (e: Exception) {
                false
            }

            // 当前时间与 installTime 的差值（毫秒）
            val appInstallTime = System.currentTimeMillis() - appInfo.installTime
            // The limit is 259,200,000 ms; an app installed four days ago gives about 345,600,000
            // and is kept even if disabled.
            val filterEnabled = appInstallTime > 3 * 24 * 60 * 60 * 1000 // 大于3天

            // 调试日志：记录筛选信息
            Logger2.info(
                StringTable.lookup(byteArrayOf(), 214),
                StringTable.lookup(byteArrayOf(), 153) + isAppEnabled + StringTable.lookup(byteArrayOf(), 49) + appInstallTime)

            // 过滤条件：应用已启用，或距 installTime 超过3天
            if (isAppEnabled || filterEnabled) {
                appList.add(appInfo)
            }
        }

        val sortedApps = appList.sortedWith(AppTimeComparator())

        // 将排序后的应用列表设置到 viewModel
        viewModel.tabs.set(sortedApps)

        // This is read after tabs.set, and a null list counts as 0.
        val countText = (viewModel.getAppList()?.size ?: 0).toString()
        val builder = StringBuilder()
        TextUtil.appendDecodedWithSuffix(byteArrayOf(), 6, builder, countText)
        val resultText = TextUtil.appendDecodedText(byteArrayOf(), 119, builder)
        val formatted = SpanHelper.create(resultText, arrayOf(countText), Color.parseColor(StringDecoder.decode(byteArrayOf(), 196)))

        viewModel.getModel().path = formatted
        return true
    }
}

// 按 lastUsed 降序排列
class AppTimeComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // The arguments are swapped, so lastUsed 500 sorts ahead of 300.
        return compareValues(o2.lastUsed, o1.lastUsed)
    }
}
