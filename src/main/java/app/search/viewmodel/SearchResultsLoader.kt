/*
 * Fetches hot search words off the main thread and publishes them to the view model's hotwordList
 * as an Option. A fetch that throws produces null, and a Failure with an empty list is then posted
 * only when hotwordList does not already hold Some.
 */
package app.search.viewmodel

import app.option.Option
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索结果加载器/提供器.
 */
class SearchResultsLoader(private val viewModel: SearchViewModel) {

    suspend fun load() {
        val response: List<SearchQuery>? = try {
            withContext(Dispatchers.IO) {
                // Null or empty results become an empty list, and longer ones are cut to the first
                // ten, so 25 hotwords yield 10.
                viewModel.fetchHotwords()
                    .takeUnless { it.isNullOrEmpty() } ?.let { list ->
                        if (list.size > 10) list.subList(0,10) else list
                    } ?: emptyList()
            }
        } catch (ex: Exception) {
            null
        }


        // With response.
        if (response != null) {
            viewModel.hotwordList.value = Option.Some(response.toMutableList())
            return
        }

        // On failure, report it unless a successful result is already shown.
        if (viewModel.hotwordList.value?.isSome != true) {
            viewModel.hotwordList.value = Option.Failure(StringDecoder.decode(byteArrayOf(), 169), mutableListOf())
        }
    }
}
