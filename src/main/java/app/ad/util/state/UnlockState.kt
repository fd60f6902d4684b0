package app.ad.util.state

/** The unlock flow's state that the popup step reads: its mode and how many unlocks were made. */
object UnlockState {
    class Info {
        @JvmField
        var mode = 0

        @JvmField
        var count = 0
    }

    @JvmField
    val info = Info()
}
