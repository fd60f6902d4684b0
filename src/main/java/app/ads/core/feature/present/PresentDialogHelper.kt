package app.ads.core.feature.present

/** The keys the present dialog's quota is kept under: its last show, its cycle, its daily quota and its count. */
internal object PresentDialogHelper {
    const val adActionKey = "present_dialog_time"
    const val adTitle = "present_dialog_cycle"
    const val adContentKey = "present_dialog_quota"
    const val adTag = "present_dialog_count"
}
