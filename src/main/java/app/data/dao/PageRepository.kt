/*
 * Declares page record loading by an id list, by a URL list, or all at once.
 */
package app.data.dao

import app.store.model.PageRecord

interface PageRepository {
  fun loadPages(ids: List<String>): List<PageRecord>
  fun loadPagesByUrl(urls: List<String>): List<PageRecord>
  fun allPages(): List<PageRecord>
}
