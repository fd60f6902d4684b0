/*
 * Declares a lookup that returns one page reference for a string id, or null.
 */
package app.data.dao

import app.store.model.PageRef

interface PageLookup {
  fun findPage(id: String): PageRef?
}
