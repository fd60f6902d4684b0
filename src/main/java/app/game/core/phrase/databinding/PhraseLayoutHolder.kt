package app.game.core.phrase.databinding

import android.view.View
import android.widget.ImageView
import game.phrase.module.app.R

/** The idiom page's hint image (game_phrase_fragment_phrase). */
class PhraseLayoutHolder(root: View) {
    val phraseImg: ImageView = root.findViewById(R.id.phrase_img)
}
