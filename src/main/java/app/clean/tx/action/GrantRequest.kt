package app.clean.tx.action

import android.content.Context
import app.model.ValueConsumer

/**
 * A removal waiting on the user's consent, as PermissionGrantAction reads it: the queue that runs it again on a grant,
 * the page that asked, the queued item, and where its outcome goes.
 */
internal class GrantRequest(
    val remover: GalleryRemover,
    val context: Context,
    val pending: GalleryRemover.PendingRemoval,
    val consumer: ValueConsumer<Boolean>
)
