package app.chat.history.item

import app.chat.history.NewsItem
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

/** Links each feed item to the binder of the row that the resolver picks for it. */
class NewsClassLinker(private val resolver: NewsViewTypeResolver) : KotlinClassLinker<NewsItem> {
    override fun index(position: Int, item: NewsItem): KClass<out ItemViewDelegate<NewsItem, *>> =
        when (resolver.resolve(item)) {
            NewsViewTypeResolver.TEXT -> TextNewsBinder::class
            NewsViewTypeResolver.SMALL -> SmallImageNewsBinder::class
            NewsViewTypeResolver.LARGE -> LargeImageNewsBinder::class
            NewsViewTypeResolver.MULTI -> MultiImageNewsBinder::class
            else -> VideoNewsBinder::class
        }
}
