/*
 * RxJava mapper that unwraps an ApiResponse around a VersionedResponse into its comment list and
 * runs parseDate on each item. It returns an empty list when either layer has no data.
 */
package app.chat.history

import io.reactivex.rxjava3.functions.Function

object ResponseListMapper: Function<Any?, Any> {
    override fun apply(apiResult: Any?): Any {
            apiResult as ApiResponse<VersionedResponse<List<CommentItem>>?>
            val data = apiResult.getData()?.getResult()
            val list = data ?: emptyList<CommentItem>()
            list.forEach { item ->
                item.parseDate()
            }
            return list
        }

}
