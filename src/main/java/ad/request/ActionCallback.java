/*
 * Stores the returned TitledResponse through TokenManager on success only, while both outcomes
 * clear the shared loadingFlag. data must be a TitledResponse, since both methods cast it.
 */
package ad.request;

import app.model.response.TitledResponse;
import app.session.TokenManager;

public final class ActionCallback implements ResultCallback {
    @Override
    public void onSuccess(Object data) {
        TitledResponse titledResponse = (TitledResponse) data;
        CallbackState.loadingFlag.set(false);
        TokenManager.getInstance().saveToken(titledResponse);
    }

    @Override
    public void onFail(int code, String msg, Object data) {
        TitledResponse titledResponse = (TitledResponse) data;
        CallbackState.loadingFlag.set(false);
    }
}
