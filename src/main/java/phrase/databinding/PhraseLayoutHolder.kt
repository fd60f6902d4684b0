package phrase.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import game.phrase.module.app.R

/** The idiom page's header and its two grids (game_phrase_fragment_phrase). */
class PhraseLayoutHolder(root: View) {
    val toolbar: CommonHeaderToolbar = root.findViewById(R.id.phrase_toolbar)
    val phraseRecycler: RecyclerView = root.findViewById(R.id.phrase_recycler)
    val answerRecycler: RecyclerView = root.findViewById(R.id.phrase_answer_recycler)
}
