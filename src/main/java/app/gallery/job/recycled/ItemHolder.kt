/*
 * Keeps a Record in a reassignable field typed Any.
 */
package app.gallery.job.recycled

import app.data.entity.Record

class ItemHolder(record: Record) {

    var item: Any = record
}
