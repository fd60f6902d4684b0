// Stand-in for the content SDK's page base with a presenter (content.sdk.internal.core.module.base): on create the
// page loads what it shows and makes its presenter.
package content.sdk.internal.core.module.base;

import android.os.Bundle;

import sdk.content.core.internal.impl.base.LiveCardPresenter;

public abstract class BaseFragment extends AbsFragment {
    public LiveCardPresenter presenter;

    public void loadChannels(Bundle savedInstanceState) {
    }

    public abstract LiveCardPresenter createAdapter();

    /** The scene's settings; the stand-in applies none. */
    public void applySceneConfig(Object sceneConfig) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadChannels(savedInstanceState);
        presenter = createAdapter();
    }
}
