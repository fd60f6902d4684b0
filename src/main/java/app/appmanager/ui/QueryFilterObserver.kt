/*
 * Filters the install-time fragment's selected items by a search string and passes the result to
 * showApps. An empty query sorts and shows the full set instead.
 */
package app.appmanager.ui

import app.embed.codec.Base64Decrypt
import app.model.media.FileEntry
import androidx.lifecycle.Observer
import java.util.Locale

/**
 * 搜索监听者 - 按搜索关键字过滤列表
 * @property host 所属的 InstallTimeFragment
 */
class QueryFilterObserver<T>(
	val host: InstallTimeFragment
) : Observer<T> {
	
	override fun onChanged(value: T) {
		// 观察到的值为搜索关键字
		val query = value as String?
		// 获取全量数据
		val dataSet = LinkedHashSet<FileEntry>(host.viewModel.selectedItems.value ?: emptySet())
		val result = LinkedHashSet<FileEntry>()
		when {
			/* 空场景 */
			dataSet.isNullOrEmpty() -> {
				host.showApps(result)
			}
			
			/* 无关键字：直接展示全部，并按排序方式重新排 */
			query.isNullOrEmpty() -> {
				// Flag 5 picks the sort key. A missing map or entry counts as false.
				val isServiceSort = host.viewModel.pageVisitedState.value?.get(5) == true
				if (isServiceSort)
					host.sortSet(dataSet, Base64Decrypt.decodeAndDecrypt(ByteArray(0), 227))
				else
					host.sortSet(dataSet, Base64Decrypt.decodeAndDecrypt(ByteArray(0), 117))
				host.showApps(dataSet)
			}
			
			/* 有关键字：大小写无关的包含匹配 */
			else -> {
				for (entry in dataSet) {
					// Both sides are lowercased with the same locale, so the query "ab" matches
					// the title "xAbY".
					if (entry.title.lowercase(Locale.CHINA)
							.contains(query.lowercase(Locale.CHINA))
					) {
						result += entry
					}
				}
				host.showApps(result)
			}
		}
	}
}
