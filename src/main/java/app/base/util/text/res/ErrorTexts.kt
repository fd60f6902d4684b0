package app.base.util.text.res

/** Error texts of the trigger. */
object ErrorTexts {
    @JvmStatic
    fun emptySlots(): String = "no ad slots configured"
}
