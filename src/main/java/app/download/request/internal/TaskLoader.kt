/*
 * Defines a contract to load page records grouped by key and report the resulting Sections through
 * a callback.
 */
package app.download.request.internal

import app.model.Section
import app.store.model.PageRecord
import io.reactivex.rxjava3.functions.Consumer

interface TaskLoader {
    fun load(pages: Map<String, List<PageRecord>>, limit: Int = -1, callback: Consumer<Section>)
}
