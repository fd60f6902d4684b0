/*
 * Holds a Record in a reassignable field typed Any.
 */
package app.gallery.job.recycled

import app.data.entity.Record

class ItemWrapper(record: Record) {
    var item: Any = record
}
