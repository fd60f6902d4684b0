/*
 * Pairs a scene number with the pendant view made for it; both fields are public and mutable.
 */
package app.pendant;

import android.view.View;

public class ScenePendant {
    public int mScene;
    public View mPendant;

    public ScenePendant(int scene, View pendant) {
        mScene = scene;
        mPendant = pendant;
    }

    @Override
    public String toString() {
        // Prints both fields, with the view shown through its own toString.
        return "ScenePendant{" +
                "mScene=" + mScene +
                ", mPendant=" + mPendant +
                '}';
    }
}
