package app.module.feature.phrase.layout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import game.phrase.module.app.R

/** The idiom page's counters and the views the reward flies between (game_phrase_fragment_phrase). */
class PhraseLayoutHolder(root: View) {
    val questionCountView: TextView = root.findViewById(R.id.phrase_question_count)
    val attemptCountView: TextView = root.findViewById(R.id.phrase_attempt_count)
    val remainingView: TextView = root.findViewById(R.id.phrase_remaining)
    val flightContainer: ViewGroup = root.findViewById(R.id.phrase_flight_container)
    val flightStart: View = root.findViewById(R.id.phrase_flight_start)
    val flightEnd: CommonHeaderToolbar = root.findViewById(R.id.phrase_toolbar)
}
