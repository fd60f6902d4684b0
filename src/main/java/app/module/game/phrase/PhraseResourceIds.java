package app.module.game.phrase;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class PhraseResourceIds {
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;

    private PhraseResourceIds() {
    }
}
