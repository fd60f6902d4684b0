package app.geocode.model

/** One headline of the weather card's news ticker: its text and the page it opens. */
data class AdRow(val adSlotId: String, val url: String)
